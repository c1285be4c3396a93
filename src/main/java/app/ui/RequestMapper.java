/*
 * Maps a MeasureScope to a Resolver through one method.
 */
package app.ui;

public interface RequestMapper {
    Resolver map(MeasureScope measureScope);
}
