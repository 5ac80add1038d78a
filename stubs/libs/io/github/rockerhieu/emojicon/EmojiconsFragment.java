// Stand-in for the Emojicon library (the served 1.4.1's fragments are the support library's, which the app's AndroidX fragment managers cannot host): only what this app calls; one grid of emoji and a backspace key.
package io.github.rockerhieu.emojicon;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;
import java.util.ArrayList;
import java.util.List;

public class EmojiconsFragment extends Fragment {
    private static final String USE_SYSTEM_DEFAULT_KEY = "useSystemDefaults";

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public static EmojiconsFragment newInstance(boolean useSystemDefault) {
        EmojiconsFragment fragment = new EmojiconsFragment();
        Bundle args = new Bundle();
        // The flag is stored but onCreateView never reads it, so emoji always show as plain system
        // text, whereas the library uses it to choose between system glyphs and its own emoji
        // images.
        args.putBoolean(USE_SYSTEM_DEFAULT_KEY, useSystemDefault);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<Emojicon> emojicons = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // Only the 80 code points U+1F600 to U+1F64F appear, in 10 rows of 8, whereas the
        // library's fragment pages through several emoji categories and a recent list.
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) {
            Emojicon e = Emojicon.fromCodePoint(cp);
            emojicons.add(e);
            texts.add(e.getEmoji());
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(requireContext());
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, texts));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Object l = listener(EmojiconGridFragment.OnEmojiconClickedListener.class);
            if (l != null) ((EmojiconGridFragment.OnEmojiconClickedListener) l).onEmojiconClicked(emojicons.get(position));
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView backspace = new TextView(requireContext());
        backspace.setText("\u232B");
        backspace.setGravity(Gravity.CENTER);
        // Each click sends a single delete; unlike the library's backspace, holding the key does
        // not repeat.
        backspace.setOnClickListener(v -> {
            Object l = listener(OnEmojiconBackspaceClickedListener.class);
            if (l != null) ((OnEmojiconBackspaceClickedListener) l).onEmojiconBackspaceClicked(v);
        });
        root.addView(backspace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private Object listener(Class<?> type) {
        if (type.isInstance(getParentFragment())) return getParentFragment();
        return type.isInstance(getActivity()) ? getActivity() : null;
    }

    public static void input(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null) return;
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0) {
            editText.append(emojicon.getEmoji());
        } else {
            editText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji(), 0, emojicon.getEmoji().length());
        }
    }

    public static void backspace(EditText editText) {
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
        editText.dispatchKeyEvent(event);
    }
}
