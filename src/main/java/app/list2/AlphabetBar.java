/*
 * Draws a vertical column of section letters and turns touches on it into section indexes.
 * setAlphabetList replaces the letters and triggers a redraw. letterHeight gives the row pitch,
 * which onDraw and onTouch both use, so drawing and hit-testing always agree. onTouch keeps
 * selectedIndex, selectedLetter and isTouching, and onDraw reads them to tint the chosen letter
 * and draw the bubble. The paints, rects, path and itemSize are public fields, set from outside
 * before the first draw.
 */
package app.list2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.lw.striplauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The drawer's A-Z fast scroller: the section letters in a column along the right edge. Dragging
 * over it shows the letter in a bubble to its left and scrolls the list to that section.
 */
public final class AlphabetBar extends View implements View.OnTouchListener {

    /**
     * The index it receives is the position in the list given to setAlphabetList, not a position
     * in the app list.
     */
    public interface OnAllAppsAlphabetListener {
        void onAlphabetSelected(int sectionIndex);
    }

    /**
     * These three fields are written only by onTouch and read by onDraw. An empty selectedLetter
     * means no bubble is drawn.
     */
    public int selectedIndex;
    public String selectedLetter;
    public boolean isTouching;
    public int itemSize;
    public Paint strokePaint;
    public TextPaint letterPaint;
    public TextPaint bubbleTextPaint;
    public Path bubblePath;
    public Rect textBounds;
    public Rect bubbleTextBounds;
    public RectF bubbleRect;
    public final List<String> letters = new ArrayList<>();
    public OnAllAppsAlphabetListener alphabetListener;

    public AlphabetBar(Context context) {
        super(context);
    }

    /**
     * Each element must be a HashMap holding a String under "SECTION_ALPHABET"; any other element
     * throws ClassCastException. The order of the sections becomes the order of the letters and of
     * the indexes sent to the listener.
     */
    public final void setAlphabetList(List sections) {
        letters.clear();
        for (Object section : sections) {
            letters.add((String) ((HashMap) section).get("SECTION_ALPHABET"));
        }
        invalidate();
    }

    public final void setOnAllAppsAlphabetListener(OnAllAppsAlphabetListener listener) {
        this.alphabetListener = listener;
    }

    /**
     * Rows shrink to fit when the view is too short, but never grow past itemSize. For example, a
     * height of 1000 with 26 letters and itemSize 30 gives min(38.46, 30) = 30. An empty list
     * returns 0, so callers never divide by the letter count.
     */
    public final float letterHeight() {
        return letters.isEmpty() ? 0 : Math.min(getHeight() / (float) letters.size(), itemSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = letterHeight();
        // The block of letters is centred vertically. With the numbers above, top = (1000 - 26 *
        // 30) / 2 = 110.
        float top = (getHeight() - step * letters.size()) / 2.0f;
        // Letters are drawn half an itemSize in from the right edge, inside the column that the
        // touch test measures as itemSize wide.
        float x = getWidth() - itemSize / 2.0f;
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            letterPaint.getTextBounds(letter, 0, letter.length(), textBounds);
            // getThemeColor returns hex digits without '#', so one is prefixed before parsing. The
            // highlight shows only while a finger is down.
            letterPaint.setColor(isTouching && i == selectedIndex ? Color.parseColor("#" + Launcher.instance.getThemeColor()) : Color.WHITE);
            // The baseline sits half the glyph height below the middle of row i, which centres the
            // letter in its row. For row 0 with step 30 and a glyph 20 high, that is 110 + 25 =
            // 135.
            canvas.drawText(letter, x, top + step * i + (step + textBounds.height()) / 2.0f, letterPaint);
        }
        if (isTouching && !selectedLetter.isEmpty()) {
            float bubbleSize = itemSize * 1.5f;
            float centerY = top + step * selectedIndex + step / 2.0f;
            // The bubble is 1.5 itemSize square, starts 3 itemSize from the right edge, and is
            // centred on the selected row. That leaves a gap of half an itemSize before the letter
            // column.
            bubbleRect.set(getWidth() - itemSize * 3.0f, centerY - bubbleSize / 2.0f, getWidth() - itemSize * 3.0f + bubbleSize, centerY + bubbleSize / 2.0f);
            bubblePath.reset();
            // A corner radius of half the side turns the square into a circle.
            bubblePath.addRoundRect(bubbleRect, bubbleSize / 2.0f, bubbleSize / 2.0f, Path.Direction.CW);
            canvas.drawPath(bubblePath, strokePaint);
            bubbleTextPaint.getTextBounds(selectedLetter, 0, selectedLetter.length(), bubbleTextBounds);
            canvas.drawText(selectedLetter, bubbleRect.centerX(), bubbleRect.centerY() + bubbleTextBounds.height() / 2.0f, bubbleTextPaint);
        }
    }

    /** Only touches that start on the letter column are taken; the rest reach the list below. */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN is tested against the column, so a drag that started on the letters
        // keeps scrolling even if it wanders left.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - itemSize) {
            return false;
        }
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                float step = letterHeight();
                float top = (getHeight() - step * letters.size()) / 2.0f;
                // Truncation picks the row, and the clamp keeps drags above or below the block on
                // the first or last letter. For example, y = 400 gives (400 - 110) / 30 = 9.67, so
                // index 9; y = 50 gives -2, clamped to 0.
                int index = (int) ((event.getY() - top) / step);
                index = Math.max(0, Math.min(letters.size() - 1, index));
                isTouching = true;
                // The listener fires only when the section changes, not on every move event. The
                // empty check makes a new touch report again even when it lands on the previous
                // index.
                if (index != selectedIndex || selectedLetter.isEmpty()) {
                    selectedIndex = index;
                    selectedLetter = letters.get(index);
                    if (alphabetListener != null) {
                        alphabetListener.onAlphabetSelected(index);
                    }
                }
                invalidate();
                return true;
            }
            default:
                // UP, CANCEL and any other action end the drag and hide the bubble. The event is
                // still consumed.
                isTouching = false;
                selectedLetter = "";
                invalidate();
                return true;
        }
    }
}
