// Stand-in for the unserved Ananas image-editor library (obfuscated EditImageActivity): only what this app calls; shows the image, no editing tools.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;

public class EditImageActivity extends AppCompatActivity {
    /** Current editing mode; 0 is the main menu. */
    public int i;
    /** Operations applied since the last save. */
    protected int opTimes;
    public final Panel s = new Panel(), t = new Panel(), u = new Panel(), v = new Panel(), w = new Panel(),
            x = new Panel(), y = new Panel(), z = new Panel(), A = new Panel();

    /** An editing-mode panel; C() goes back to the main menu. */
    public final class Panel {
        public void C() { i = 0; }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        String source = getIntent().getStringExtra("source_path");
        if (source != null) image.setImageBitmap(BitmapFactory.decodeFile(source));
        setContentView(image);
    }

    /** True when the editor can close without asking: nothing changed since the last save. */
    public boolean P() { return opTimes == 0; }
}
