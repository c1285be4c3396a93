/*
 * Defines shared animation constants: four tweens from AnimationSpecs.tween with first arguments
 * 150, 200 or 300, two damped springs with identical values, and a decay reader. Field
 * initializers run before the static block in textual order.
 */
package app.ui;

public abstract class SpringSpecs {
    public static final KeyedFactory fastTween;
    public static final KeyedFactory mediumTween;
    public static final KeyedFactory slowTween;
    public static final Anchor dampedSpring = new Anchor(0.82f, 362.5f, Float.valueOf(0.0001f));
    public static final KeyedFactory standardTween = AnimationSpecs.tween(150, 2, Easings.standard);
    public static final Anchor dampedSpringCopy = new Anchor(0.82f, 362.5f, Float.valueOf(0.0001f));
    public static final ArchiveReader decayDefault = new ArchiveReader(7);

    static {
        // Captured once so slowTween shares standardTween's easing, while fastTween and
        // mediumTween pass null.
        KeyHolder callback = Easings.standard;
        fastTween = AnimationSpecs.tween(200, 6, null);
        mediumTween = AnimationSpecs.tween(150, 6, null);
        slowTween = AnimationSpecs.tween(300, 2, callback);
    }
}
