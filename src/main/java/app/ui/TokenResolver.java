package app.ui;

/** The shapes that the theme's corner tokens name. */
public final class TokenResolver {
    private TokenResolver() {
    }

    public static OutlineShape resolve(CornerShapeToken token, TaskProvider composer) {
        // CornerFull: a radius past half the smaller side, which the shape clamps to a full round.
        return RoundedCornerShape.of(10000f);
    }
}
