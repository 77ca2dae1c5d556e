/*
 * Names the four sides of the animation holder that an emoji can enter from or leave by.
 */
package app.videocall.handlers.animation;

/**
 * The side of the holder a floating emoji starts from or ends at.
 */
public enum Edge {
    TOP, BOTTOM, LEFT, RIGHT
}
