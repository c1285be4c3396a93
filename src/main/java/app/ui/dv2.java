package app.ui;

/** Works out the value of an argument in a scope of the script runtime. */
public interface dv2 {
    p44 t(t5 scope, p44 argument);
}
