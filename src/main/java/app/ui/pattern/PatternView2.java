/*
 * Paints a black background covered in a dot-matrix pattern of diagonal strokes in two colours,
 * colors[0] and colors[1], with every length measured in a unit of one hundredth of the view
 * width. The constructor picks the colour pair and precomputes all lengths. The pair comes either
 * from a suffix with a fixed alpha or from the palette that getPossibleColorList returns.
 * setBrightness later swaps in a new pair and requests a redraw. onDraw stamps a 65-unit-tall
 * diamond motif down the centre column and across the centre row, then adds a fixed centre figure,
 * reusing the drawY field as the cursor for every stroke.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Extends BaseColorView, supplying its palette, default brightness, brightness handling and
 * drawing; every length is final and fixed once the constructor returns.
 */
public final class PatternView2 extends BaseColorView {

    /**
     * unit is width / 100, so a 1080-pixel-wide view gives 10.8 px per unit, and every length
     * except centerY is a multiple of it, which ties the pattern's proportions to the width alone.
     * dotRadius is half a unit, so dots placed one unit apart just touch and a run of them reads
     * as a solid stroke.
     */
    public final float unit, width, height, centerX, centerY, dotRadius;
    /**
     * Precomputed lengths that onDraw uses as loop bounds, steps and start offsets; their unit
     * counts are set in the constructor, and onDraw traces how they fit together.
     */
    public final float stepA, spanA, gapA, spanB, stepB, spanC, limitA, offsetA, stepC, gapC, offsetB, offsetC, offsetD, offsetE, offsetF, offsetG, offsetH, offsetI, limitB;
    public final Paint paint;
    /**
     * Shared y cursor for onDraw: each stroke sets it to a start row and then moves it one unit
     * per dot, so it has to be reset before every stroke, and its value between draws has no
     * meaning.
     */
    public float drawY;
    /**
     * Colour strings for Color.parseColor, with index 0 as colour A and index 1 as colour B.
     * onDraw reads both on every frame, so each entry must parse, or parseColor throws
     * IllegalArgumentException.
     */
    public String[] colors;
    /**
     * Colour digits placed after an alpha prefix when colour A is built, both in the constructor
     * and in setBrightness.
     */
    public final String colorSuffix;

    /**
     * colorIndex -1 with a non-null colorSuffix selects a suffix-based pair. Any other combination
     * picks from the palette and falls back to entry 0 when the index is outside the list: for
     * example -1 with a null suffix, or 25 against 20 entries. countryCode matters only on the
     * suffix path.
     */
    public PatternView2(Context context, int width, int height, int colorIndex, String colorSuffix, boolean countryCode) {
        super(context);
        this.colorSuffix = colorSuffix;

        if (colorIndex == -1 && colorSuffix != null) {
            // Both colours get the alpha value 30 through SharedHelpers.colorWithAlpha, the same
            // value getDefaultBrightness reports: one colour uses the suffix and the other white.
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), colorSuffix),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), "FFFFFF")
            };
            // With countryCode the pair just built is replaced by fixed alpha prefixes: #8C joined
            // to the suffix for colour A, and a preset white for colour B.
            if (countryCode) colors = new String[]{
                    PathHelper.concat("#8C", colorSuffix),
                    "#4DFFFFFF"
            };
        } else {
            // getPossibleColorList builds fresh arrays on each call, so the chosen array is not
            // shared with any later call.
            List<String[]> patterns = getPossibleColorList();
            colors = patterns != null && colorIndex >= 0 && colorIndex < patterns.size()
                    ? patterns.get(colorIndex)
                    : patterns.get(0);
        }

        this.width = width;
        this.height = height;
        // The unit comes from width only; height affects just centerY and how far the vertical
        // repeats in onDraw run.
        unit = this.width / 100f;
        centerX = this.width / 2f;
        centerY = this.height / 2f;
        dotRadius = unit / 2f;

        // The outer diamond's dash lengths (spanA, stepA, gapA) and the lengths for its colour-B
        // inset (spanB, stepB).
        spanA = 28 * unit;
        stepA = 9 * unit;
        gapA = 4 * unit;

        spanB = 27 * unit;
        stepB = 22 * unit;

        // Lengths for the solid inner strokes and the smaller dashed diamond inside the motif.
        spanC = 16 * unit;
        offsetA = 2 * unit;
        limitA = 10 * unit;
        stepC = 8 * unit;
        gapC = 3 * unit;

        // Offsets for the horizontal repeats and the centre figure, each measured from centerX or
        // centerY.
        offsetB = 32 * unit;
        offsetC = 15 * unit;
        offsetD = 14 * unit;
        offsetE = 6 * unit;
        offsetF = 20 * unit;
        offsetG = 35 * unit;
        offsetH = 30 * unit;
        offsetI = 45 * unit;
        limitB = 40 * unit;

        // Anti-aliasing smooths the small circles, and this single Paint is recoloured between
        // stroke groups in onDraw.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void setBrightness(int progress) {
        // Rebuilds both colours from progress and discards any palette pair chosen in the
        // constructor. Colour A is the suffix behind a hex alpha from LauncherUtils.toAlphaHex,
        // and colour B is white from colorWithAlpha.
        colors = new String[]{"#" + LauncherUtils.toAlphaHex(progress) + colorSuffix,
                com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(progress, new StringBuilder("#"), "FFFFFF")};
        // invalidate() asks Android for a fresh onDraw so the new colours appear.
        invalidate();
    }

    /**
     * Nothing to start: the pattern is static and is drawn only by onDraw.
     */
    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        // Matches the alpha value 30 that the constructor passes on the suffix path.
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Twenty single-colour #AARRGGBB entries at indices 0 to 19, in a new list on each call.
        // Entries 5 and 6 carry a different alpha prefix from the rest.
        List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#4D6e52ec"});
        colors.add(new String[]{"#4DFF0000"});
        colors.add(new String[]{"#4DFFCD02"});
        colors.add(new String[]{"#4D0BD318"});
        colors.add(new String[]{"#4D87CEFA"});
        colors.add(new String[]{"#1Ab3ffb3"});
        colors.add(new String[]{"#1AC86EDF"});
        colors.add(new String[]{"#4D808000"});
        colors.add(new String[]{"#4DF0A30A"});
        colors.add(new String[]{"#4DA04000"});
        colors.add(new String[]{"#4DCCCCCC"});
        colors.add(new String[]{"#4D76608A"});
        colors.add(new String[]{"#4D87794E"});
        colors.add(new String[]{"#4DD80073"});
        colors.add(new String[]{"#4D6D8764"});
        colors.add(new String[]{"#4D825A2C"});
        colors.add(new String[]{"#4D4d79ff"});
        colors.add(new String[]{"#4Dff6600"});
        colors.add(new String[]{"#4D6A00FF"});
        colors.add(new String[]{"#4D1BA1E2"});
        return colors;
    }

    /**
     * Draws in three passes: the motif repeated vertically on centerX, then the motif repeated
     * horizontally on centerY, then the centre figure. Later passes paint over earlier ones where
     * they overlap.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        // Background
        super.onDraw(canvas);
        // Opaque black fill covers whatever super.onDraw drew, so the translucent colours blend
        // only over black.
        canvas.drawColor(Color.BLACK);

        // Repeat the pattern downwards along the centre column
        float rowY = 0.0F;
        // The motif spans 65 units downward from rowY. Rows begin at 0 and continue while rowY is
        // at most 65% of the height.
        while (rowY <= height * 65.0F / 100.0F) {
            paint.setColor(Color.parseColor(colors[0]));  // color A

            drawY = rowY;
            // Left upper edge of the dashed diamond, going down-left from the top tip. startX
            // takes centerX minus 1, 10, 19 and 28 units, though float sums can fall just past the
            // bound and drop the last dash. Each dash is five dots, each one unit further left and
            // down. The extra gapA then makes y advance 5 + 4 = 9 units per dash, equal to stepA,
            // so every dash lies on one 45-degree line.
            for (float startX = centerX - unit; startX >= centerX - spanA; startX -= stepA) {
                for (float drawX = startX; drawX >= startX - gapA; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += gapA;
            }
            // Back to the tip so the right half mirrors the left.
            drawY = rowY;
            for (float startX = centerX + unit; startX <= centerX + spanA; startX += stepA) {
                for (float drawX = startX; drawX <= startX + gapA; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += gapA;
            }
            // The bottom half mirrors the top about mid-height: it starts 65 units below rowY and
            // moves y upward. The top dashes end near (centerX-32, rowY+31) and the bottom ones
            // near (centerX-32, rowY+34), closing a diamond about 32 units wide on each side.
            drawY = 65.0F * unit + rowY;
            for (float startX = centerX - unit; startX >= centerX - spanA; startX -= stepA) {
                for (float drawX = startX; drawX >= startX - gapA; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= gapA;
            }
            drawY = 65.0F * unit + rowY;
            for (float startX = centerX + unit; startX <= centerX + spanA; startX += stepA) {
                for (float drawX = startX; drawX <= startX + gapA; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= gapA;
            }

            paint.setColor(Color.parseColor(colors[1]));  // color B

            // Colour B runs parallel one unit inside the colour-A edge: starting at rowY+1 with x
            // = centerX moves each colour-A dot one unit right and down. startX only takes centerX
            // and centerX-27. Five dots plus stepB 22 give 27 units of y per 27 units of x, so
            // colour B marks just the tip and the side corner.
            drawY = rowY + unit;
            for (float startX = centerX; startX >= centerX - spanB; startX -= spanB) {
                for (float drawX = startX; drawX >= startX - gapA; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += stepB;
            }
            drawY = rowY + unit;
            for (float startX = centerX; startX <= centerX + spanB; startX += spanB) {
                for (float drawX = startX; drawX <= startX + gapA; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += stepB;
            }
            // 64 rather than 65 keeps the bottom half inset by the same one unit as the top half.
            drawY = 64.0F * unit + rowY;
            for (float startX = centerX; startX >= centerX - spanB; startX -= spanB) {
                for (float drawX = startX; drawX >= startX - gapA; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= stepB;
            }
            drawY = 64.0F * unit + rowY;
            for (float startX = centerX; startX <= centerX + spanB; startX += spanB) {
                for (float drawX = startX; drawX <= startX + gapA; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= stepB;
            }

            paint.setColor(Color.parseColor(colors[0]));  // color A

            // Solid strokes from 9 to 16 units out, starting 17 units down. 17 at the top and 48
            // at the bottom are symmetric about the motif's mid-height, because 17 + 48 = 65.
            drawY = 17.0F * unit + rowY;
            for (float drawX = centerX - stepA; drawX >= centerX - spanC; drawX -= unit) {
                canvas.drawCircle(drawX, drawY, dotRadius, paint);
                drawY += unit;
            }
            drawY = 17.0F * unit + rowY;
            for (float drawX = centerX + stepA; drawX <= centerX + spanC; drawX += unit) {
                canvas.drawCircle(drawX, drawY, dotRadius, paint);
                drawY += unit;
            }
            drawY = 48.0F * unit + rowY;
            for (float drawX = centerX - stepA; drawX >= centerX - spanC; drawX -= unit) {
                canvas.drawCircle(drawX, drawY, dotRadius, paint);
                drawY -= unit;
            }
            drawY = 48.0F * unit + rowY;
            for (float drawX = stepA + centerX; drawX <= centerX + spanC; drawX += unit) {
                canvas.drawCircle(drawX, drawY, dotRadius, paint);
                drawY -= unit;
            }

            // Smaller dashed diamond: dashes start 2 and 10 units out and are four dots each (gapC
            // 3), followed by a 4-unit gap, so y advances 8 units per stepC of 8. Its top starts
            // 19 units down and its bottom 46 units down, and 19 + 46 = 65.
            drawY = 19.0F * unit + rowY;
            for (float startX = centerX - offsetA; startX >= centerX - limitA; startX -= stepC) {
                for (float drawX = startX; drawX >= startX - gapC; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += gapA;
            }
            drawY = 19.0F * unit + rowY;
            for (float startX = centerX + offsetA; startX <= centerX + limitA; startX += stepC) {
                for (float drawX = startX; drawX <= startX + gapC; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += gapA;
            }
            drawY = 46.0F * unit + rowY;
            for (float startX = centerX - offsetA; startX >= centerX - limitA; startX -= stepC) {
                for (float drawX = startX; drawX >= startX - gapC; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= gapA;
            }
            drawY = 46.0F * unit + rowY;
            for (float startX = centerX + offsetA; startX <= centerX + limitA; startX += stepC) {
                for (float drawX = startX; drawX <= startX + gapC; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= gapA;
            }

            // Advances rowY through PathHelper.addScaled with the height and the 65/100 factor;
            // rowY has to grow here or the loop never ends.
            rowY = PathHelper.addScaled(height, 65.0F, 100.0F, rowY);
        }

        // Repeat the pattern sideways along the centre row
        float columnX = -width * 7.0F / 100.0F;
        // columnX starts at -0.07 × width and each pass adds 1.14 × width, so the passes fall at
        // -0.07w and then 1.07w, and the second is tested against the bound from
        // PathHelper.addScaled. Those centres lie just outside the left and right edges, so only
        // the parts of each motif inside the view show.
        while (columnX <= PathHelper.addScaled(width, 7.0F, 100.0F, width)) {
            paint.setColor(Color.parseColor(colors[0]));  // color A

            // Same motif as the vertical pass, now centred on columnX and hung from centerY. The
            // top tip sits 33 units above centerY and the bottom 32 below (offsetB), again 65
            // units apart.
            drawY = centerY - 33.0F * unit;
            for (float startX = columnX - unit; startX >= columnX - spanA; startX -= stepA) {
                for (float drawX = startX; drawX >= startX - gapA; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += gapA;
            }
            drawY = centerY - 33.0F * unit;
            for (float startX = columnX + unit; startX <= columnX + spanA; startX += stepA) {
                for (float drawX = startX; drawX <= startX + gapA; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += gapA;
            }
            drawY = centerY + offsetB;
            for (float startX = columnX - unit; startX >= columnX - spanA; startX -= stepA) {
                for (float drawX = startX; drawX >= startX - gapA; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= gapA;
            }
            drawY = centerY + offsetB;
            for (float startX = columnX + unit; startX <= columnX + spanA; startX += stepA) {
                for (float drawX = startX; drawX <= startX + gapA; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= gapA;
            }

            paint.setColor(Color.parseColor(colors[1]));  // color B

            // Colour B is again inset by one unit: 32 above and 31 below centerY.
            drawY = centerY - offsetB;
            for (float startX = columnX; startX >= columnX - spanB; startX -= spanB) {
                for (float drawX = startX; drawX >= startX - gapA; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += stepB;
            }
            drawY = centerY - offsetB;
            for (float startX = columnX; startX <= columnX + spanB; startX += spanB) {
                for (float drawX = startX; drawX <= startX + gapA; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += stepB;
            }
            drawY = 31.0F * unit + centerY;
            for (float startX = columnX; startX >= columnX - spanB; startX -= spanB) {
                for (float drawX = startX; drawX >= startX - gapA; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= stepB;
            }
            drawY = 31.0F * unit + centerY;
            for (float startX = columnX; startX <= columnX + spanB; startX += spanB) {
                for (float drawX = startX; drawX <= startX + gapA; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= stepB;
            }

            paint.setColor(Color.parseColor(colors[0]));  // color A

            // Solid strokes start 16 above (spanC) and 15 below (offsetC) centerY. That is 31
            // units apart, matching 17 and 48 in the vertical pass.
            drawY = centerY - spanC;
            for (float drawX = columnX - stepA; drawX >= columnX - spanC; drawX -= unit) {
                canvas.drawCircle(drawX, drawY, dotRadius, paint);
                drawY += unit;
            }
            drawY = centerY - spanC;
            for (float drawX = columnX + stepA; drawX <= columnX + spanC; drawX += unit) {
                canvas.drawCircle(drawX, drawY, dotRadius, paint);
                drawY += unit;
            }
            drawY = centerY + offsetC;
            for (float drawX = columnX - stepA; drawX >= columnX - spanC; drawX -= unit) {
                canvas.drawCircle(drawX, drawY, dotRadius, paint);
                drawY -= unit;
            }
            drawY = centerY + offsetC;
            for (float drawX = columnX + stepA; drawX <= columnX + spanC; drawX += unit) {
                canvas.drawCircle(drawX, drawY, dotRadius, paint);
                drawY -= unit;
            }

            // Smaller dashed diamond from 14 above to 13 below centerY, 27 apart, matching 19 and
            // 46.
            drawY = centerY - offsetD;
            for (float startX = columnX - offsetA; startX >= columnX - limitA; startX -= stepC) {
                for (float drawX = startX; drawX >= startX - gapC; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += gapA;
            }
            drawY = centerY - offsetD;
            for (float startX = columnX + offsetA; startX <= columnX + limitA; startX += stepC) {
                for (float drawX = startX; drawX <= startX + gapC; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY += unit;
                }
                drawY += gapA;
            }
            drawY = 13.0F * unit + centerY;
            for (float startX = columnX - offsetA; startX >= columnX - limitA; startX -= stepC) {
                for (float drawX = startX; drawX >= startX - gapC; drawX -= unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= gapA;
            }
            drawY = 13.0F * unit + centerY;
            for (float startX = columnX + offsetA; startX <= columnX + limitA; startX += stepC) {
                for (float drawX = startX; drawX <= startX + gapC; drawX += unit) {
                    canvas.drawCircle(drawX, drawY, dotRadius, paint);
                    drawY -= unit;
                }
                drawY -= gapA;
            }

            columnX += 14.0F * width / 100.0F + width;
        }

        // Centre figure
        paint.setColor(Color.parseColor(colors[0]));  // color A

        // Four inward-pointing chevrons around the centre. This stroke runs from 6 units left and
        // 14 up to (centerX, centerY-8 units), and its mirror from the right meets it there,
        // forming a point 8 units above the centre.
        drawY = centerY - offsetD;
        for (float drawX = centerX - offsetE; drawX <= centerX; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetD;
        for (float drawX = centerX + offsetE; drawX >= centerX; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        // Vertical mirror of the chevron above: its point sits 8 units below the centre.
        drawY = centerY + offsetD;
        for (float drawX = centerX - offsetE; drawX <= centerX; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = centerY + offsetD;
        for (float drawX = centerX + offsetE; drawX >= centerX; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        // Side chevrons: this stroke runs from (centerX-14, centerY-6) down to (centerX-8,
        // centerY). With the stroke starting at centerY+6, it forms a point 8 units left of the
        // centre, and the right side mirrors it.
        drawY = centerY - offsetE;
        for (float drawX = centerX - offsetD; drawX <= centerX - stepC; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetE;
        for (float drawX = centerX + offsetD; drawX >= centerX + stepC; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY + offsetE;
        for (float drawX = centerX - offsetD; drawX <= centerX - stepC; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = offsetE + centerY;
        for (float drawX = centerX + offsetD; drawX >= centerX + stepC; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        // Each diagonal corner gets two parallel colour-A strokes aimed at the centre, one on each
        // side of the 45-degree diagonal. Here they run from (-15,-20) to (-10,-15) and from
        // (-20,-15) to (-15,-10), in units from the centre.
        drawY = centerY - offsetF;
        for (float drawX = centerX - offsetC; drawX <= centerX - limitA; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetC;
        for (float drawX = centerX - offsetF; drawX <= centerX - offsetC; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetF;
        for (float drawX = centerX + offsetC; drawX >= centerX + limitA; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetC;
        for (float drawX = centerX + offsetF; drawX >= centerX + offsetC; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        // Lower corners repeat the pair with y mirrored, so y steps upward toward the centre.
        drawY = centerY + offsetF;
        for (float drawX = centerX - offsetC; drawX <= centerX - limitA; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = centerY + offsetC;
        for (float drawX = centerX - offsetF; drawX <= centerX - offsetC; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = centerY + offsetF;
        for (float drawX = centerX + offsetC; drawX >= centerX + limitA; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = centerY + offsetC;
        for (float drawX = centerX + offsetF; drawX >= centerX + offsetC; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        paint.setColor(Color.parseColor(colors[1]));  // color B

        // Colour-B pairs farther out in each corner, from (-32,-35) to (-27,-30) and from
        // (-35,-32) to (-30,-27), again straddling the diagonal.
        drawY = centerY - offsetG;
        for (float drawX = centerX - offsetB; drawX <= centerX - spanB; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetB;
        for (float drawX = centerX - offsetG; drawX <= centerX - offsetH; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetG;
        for (float drawX = centerX + offsetB; drawX >= centerX + spanB; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetB;
        for (float drawX = centerX + offsetG; drawX >= centerX + offsetH; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY + offsetG;
        for (float drawX = centerX - offsetB; drawX <= centerX - spanB; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = centerY + offsetB;
        for (float drawX = centerX - offsetG; drawX <= centerX - offsetH; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = centerY + offsetG;
        for (float drawX = centerX + offsetB; drawX >= centerX + spanB; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = offsetB + centerY;
        for (float drawX = centerX + offsetG; drawX >= centerX + offsetH; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        paint.setColor(Color.parseColor(colors[0]));  // color A

        // A single colour-A stroke on each diagonal itself, from (-45,-45) to (-40,-40) in units
        // from the centre: the outermost mark of the centre figure.
        drawY = centerY - offsetI;
        for (float drawX = centerX - offsetI; drawX <= centerX - limitB; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        drawY = centerY - offsetI;
        for (float drawX = centerX + offsetI; drawX >= centerX + limitB; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY += unit;
        }

        // The same diagonal strokes mirrored below the centre, moving y upward.
        drawY = centerY + offsetI;
        for (float drawX = centerX - offsetI; drawX <= centerX - limitB; drawX += unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }

        drawY = centerY + offsetI;
        for (float drawX = centerX + offsetI; drawX >= centerX + limitB; drawX -= unit) {
            canvas.drawCircle(drawX, drawY, dotRadius, paint);
            drawY -= unit;
        }
    }
}
