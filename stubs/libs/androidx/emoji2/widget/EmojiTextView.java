// Stand-in for the unserved androidx.emoji2 emoji2-views library: only what this app calls.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context) { super(context); }
    public EmojiTextView(Context context, AttributeSet attrs) { super(context, attrs); }
    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
