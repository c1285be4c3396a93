package app.ui;

import kotlin.jvm.functions.Function0;

/** The action button of a section: marks the section as the one whose action is open. */
public final class SectionActionCallback implements Function0 {
    public final SectionData section;
    public final MutableState2 state;

    public SectionActionCallback(SectionData section, MutableState2 state, int unused) {
        this.section = section;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(section);
        return UnitValue.INSTANCE;
    }
}
