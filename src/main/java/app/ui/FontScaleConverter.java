package app.ui;

/** Converts text sizes between sp and dp for one font scale (LinearFontScaleConverter is one). */
public interface FontScaleConverter {
    float toDp(float sp);

    float toSp(float dp);
}
