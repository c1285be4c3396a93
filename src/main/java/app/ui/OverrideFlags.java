/*
 * Wraps one private boolean override flag, which starts out false.
 */
package app.ui;

public class OverrideFlags {

    private boolean override;

}
