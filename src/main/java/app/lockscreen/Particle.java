/*
 * Mutable per-particle state with no behavior; the constructor stores nothing, so every field
 * starts at zero or false.
 */
package app.lockscreen;

/**
 * State of one moving item of a CanvasEffect: position, speed, size, age and alpha.
 */
final class Particle {
    float x;
    float y;
    float vx;
    float vy;
    float scale;
    float angle;
    int maxX;
    int maxY;
    int age;
    int lifetime;
    int alpha;
    boolean fading;
    boolean recycles;

    Particle(CanvasEffect effect) {
    }
}
