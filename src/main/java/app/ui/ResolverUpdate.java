package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The side effect of ProgramUtils.rememberDefaultList: hands the current marker and list to the remembered resolver. */
public final class ResolverUpdate implements Function0 {
    public final FontFamilyResolver resolver;
    public final Marker5 marker;
    public final List list;

    public ResolverUpdate(FontFamilyResolver resolver, Marker5 marker, List list, int kind) {
        this.resolver = resolver;
        this.marker = marker;
        this.list = list;
    }

    @Override
    public Object invoke() {
        resolver.marker = marker;
        resolver.list = list;
        return Unit.INSTANCE;
    }
}
