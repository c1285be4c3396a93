/*
 * A three-argument callable holds layout values, a colour scheme, list data and many callbacks
 * captured at construction. When invoked with a receiver scope, a composer and a change mask, it
 * renders either one card or a list of cards. The choice turns on whether the state holder's
 * current value is null. It first folds whether the scope changed into the mask, then either
 * renders inside a replace group that it closes, or skips to the group's end.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SheetContent implements Function3 {
    /**
     * Read on every render; a null current selects the single-card branch, otherwise the list
     * branch uses its position, name and detail.
     */
    public final StateHolder forgeVm;
    public final float w;
    public final ColorSchemeHolder code;
    public final boolean w2;
    public final Function1 pos;
    public final Function1 info;
    public final Function1 coefficients;
    public final Function2 creationTime;
    public final Function3 homeViewModel;
    public final Function0 profileViewModel;
    public final Function0 vpnViewModel;
    public final Function0 settingsViewModel;
    public final List results;
    public final List warnings;
    public final Function0 errors;
    public final Function1 openSateliteToggle;
    public final Function1 proxy;
    public final Function1 network;

    /**
     * Stores every argument unchanged; the fields are read only in invoke, split between the card
     * branch and the list branch.
     */
    public SheetContent(StateHolder forgeVm, float w, ColorSchemeHolder code, boolean w2, Function1 pos, Function1 info, Function1 coefficients, Function2 creationTime, Function3 homeViewModel, Function0 profileViewModel, Function0 vpnViewModel, Function0 settingsViewModel, List results, List warnings, Function0 errors, Function1 openSateliteToggle, Function1 proxy, Function1 network) {
        this.forgeVm = forgeVm;
        this.w = w;
        this.code = code;
        this.w2 = w2;
        this.pos = pos;
        this.info = info;
        this.coefficients = coefficients;
        this.creationTime = creationTime;
        this.homeViewModel = homeViewModel;
        this.profileViewModel = profileViewModel;
        this.vpnViewModel = vpnViewModel;
        this.settingsViewModel = settingsViewModel;
        this.results = results;
        this.warnings = warnings;
        this.errors = errors;
        this.openSateliteToggle = openSateliteToggle;
        this.proxy = proxy;
        this.network = network;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ReceiverScope receiverScope = (ReceiverScope) obj;
        TaskProvider taskProvider = (TaskProvider) obj2;
        // Bit-packed change flags for the arguments.
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiverScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // When bits 2 and 4 are both clear, the scope's change state is still unknown, so the
        // composer is asked: 4 marks it changed and 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) taskProvider).changed(receiverScope) ? 4 : 2;
        }
        ComposerImpl composer = (ComposerImpl) taskProvider;
        // Rendering runs unless the bits masked by 19 equal exactly 18. Example: a mask of 18
        // skips, while 20, scope changed, gives 16 and renders.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            StateHolder stateHolder = this.forgeVm;
            float f = this.w;
            ColorSchemeHolder colorSchemeHolder = this.code;
            boolean z = this.w2;
            if (stateHolder.current == null) {
                // The two branches use different group keys so their contents are kept apart;
                // whichever group is started is closed by the end call below.
                composer.startReplaceGroup(-1973522700);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                CardDefaults.showCard(stateHolder, receiverScope.width(), f, colorSchemeHolder, z, this.pos, this.info, this.coefficients, this.creationTime, this.homeViewModel, this.profileViewModel, this.vpnViewModel, this.settingsViewModel, taskProvider, 3072);
            } else {
                composer.startReplaceGroup(-1972806910);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                List list = this.results;
                int size = list.size();
                int i = stateHolder.position;
                CardDefaults.showCardList(list, size, stateHolder.name, stateHolder.detail, this.warnings, i, receiverScope.width(), f, colorSchemeHolder, z, this.errors, this.openSateliteToggle, this.proxy, this.network, taskProvider, 100663296);
            }
            composer.end(false);
        } else {
            // Skipping keeps the previously produced content for this group.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
