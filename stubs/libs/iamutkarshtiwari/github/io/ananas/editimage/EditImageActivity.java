// Stand-in for the unserved Ananas image-editor library (obfuscated EditImageActivity): only what this app calls;
// shows the source image with one tool (rotate, the rotate feature) and a save that writes the picture to the
// output path and returns it, as the editor's save does. The other tools are not here.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends AppCompatActivity {
    /** Current editing mode; 0 is the main menu. */
    public int i;
    /** Operations applied since the last save. */
    protected int opTimes;
    public final Panel s = new Panel(), t = new Panel(), u = new Panel(), v = new Panel(), w = new Panel(),
            x = new Panel(), y = new Panel(), z = new Panel(), A = new Panel();
    /** The picture as edited so far. */
    protected Bitmap picture;
    private ImageView image;

    /** An editing-mode panel; C() goes back to the main menu. */
    public final class Panel {
        public void C() { i = 0; }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        image = new ImageView(this);
        String source = getIntent().getStringExtra("source_path");
        if (source != null) picture = BitmapFactory.decodeFile(source);
        image.setImageBitmap(picture);
        Button rotate = new Button(this), save = new Button(this);
        rotate.setText("Rotate");
        rotate.setTag("rotate");
        rotate.setEnabled(getIntent().getBooleanExtra("rotate_feature", false) && picture != null);
        rotate.setOnClickListener(view -> rotate());
        save.setText("Save");
        save.setTag("save");
        save.setOnClickListener(view -> save());
        root.addView(rotate);
        root.addView(save);
        root.addView(image);
        setContentView(root);
    }

    /** Turns the picture a quarter to the right. */
    protected void rotate() {
        Matrix turn = new Matrix();
        turn.postRotate(90);
        picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), turn, true);
        image.setImageBitmap(picture);
        opTimes++;
    }

    /** Writes the picture to the output path as JPEG and returns that path. */
    protected void save() {
        String output = getIntent().getStringExtra("output_path");
        try (FileOutputStream out = new FileOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        opTimes = 0;
        setResult(RESULT_OK, new Intent().putExtra("output_path", output));
        finish();
    }

    /** True when the editor can close without asking: nothing changed since the last save. */
    public boolean P() { return opTimes == 0; }
}
