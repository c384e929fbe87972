/*
 * Each color is an ARGB int that PatternView puts straight on its paint before drawing circles and
 * lines.
 */
package app.lockscreen;

/**
 * How the pattern view shows the drawn cells: as entered, or marked wrong; color is the colour it
 * draws them in.
 */
enum PatternFeedback {
    Correct(0xFFFFFFFF),
    Wrong(0xFFFF4444);

    final int color;

    PatternFeedback(int color) {
        this.color = color;
    }
}
