/*
 * Shows or hides each child of a RecyclerView on every draw pass. The choice depends on how far
 * the child's top has scrolled above the list's top edge.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для обработки частичной видимости элементов RecyclerView с вертикальным скроллом.
 */
public class PartialVisibilityDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the top edge is checked, so children that run past the bottom of the list stay
        // visible.
        super.onDraw(c, parent, state);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            // Проверяем, видна ли более четверти элемента
            boolean isProminentlyVisible = child.getTop() + child.getHeight() * 3 / 4 >= 0;

            // The sum is computed as top + (height * 3) / 4 with integer division. With height
            // 200: top -100 gives 50 and the child is shown, while top -160 gives -10 and the
            // child is hidden.
            if (isProminentlyVisible) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.INVISIBLE);
            }
        }
    }
}
