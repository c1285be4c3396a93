package app.ui;

import java.util.ArrayList;
import app.ui.c5;
import app.ui.dl3;
import app.ui.ev3;
import app.ui.ex1;
import app.ui.fb0;
import app.ui.g81;
import app.ui.ge1;
import app.ui.hn2;
import app.ui.k70;
import app.ui.kx0;
import app.ui.n73;
import app.ui.nm3;
import app.ui.nn;
import app.ui.ny;
import app.ui.oo3;
import app.ui.oy;
import app.ui.q20;
import app.ui.rw0;
import app.ui.uh1;
import app.ui.v81;
import app.ui.vv0;
import app.ui.ww;
import app.ui.x81;
import app.ui.yw1;

public final class IconLambda implements vv0 {
    public final int kind;

    // This constructor ignores its argument and always selects kind 2.
    public IconLambda(int i) {
        this.kind = 2;
    }

    @Override
    public final Object f(Object first, Object second) {
        int i = this.kind;
        switch(i) {
            case 0: {
                return ((nn)c5.a.getStart()).a(0, ((int)(((Integer)first))), ((uh1)second));
            }
            case 1: {
                ge1.v(((HeaderItem)second), AppUtils.xorToString(new byte[0], new byte[0]));
                return new StringBuilder().append(ItemKeys.cacheKey(((HeaderItem)second))).append("|").append(((int)(((Integer)first)))).toString();
            }
            case 2: {
                ((Integer)second).getClass();
                UnitMath.apply(((q20)first), hn2.o(1));
                return nm3.a;
            }
            case 3: {
                ge1.v(((String)first), "");
                ge1.v(((k70)second), "element");
                return ((String)first).length() == 0 ? ((k70)second).toString() : ((String)first) + ", " + ((k70)second);
            }
            case 4: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 5: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 6: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ArcDrawer.draw(null, 0L, 0f, 0L, 0, 0f, ((q20)first), 0, 0x3F);
                }
                else {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 7: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    TableSets.build(AppUtils.xorToString(new byte[0], new byte[0]), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((q20)first), 6, 0, 0x3FFFE);
                }
                else {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 8: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ArcDrawer.draw(null, 0L, 0f, 0L, 0, 0f, ((q20)first), 0, 0x3F);
                }
                else {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 9: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 10: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 11: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 12: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 13: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 14: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 15: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 16: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 17: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 18: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 19: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 20: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 21: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 22: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 23: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 24: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 25: {
                int changed = (Integer)second;
                if(((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    yw1.a.MiuixPopupHost(((q20)first), 6);
                }
                else {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 26: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
            case 27: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                rw0 composer = (rw0)((q20)first);
                if(composer.V(changed & 1, (changed & 3) != 2)) {
                    x81 icon = fb0.t;
                    if(icon == null) {
                        v81 builder = new v81("Rounded.Palette", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
                        int defaultValue = oo3.a;
                        n73 brush = new n73(ww.c);
                        kx0 path = new kx0(21);
                        path.C(12f, 2f);
                        path.j(6.49f, 2f, 2f, 6.49f, 2f, 12f);
                        path.F(4.49f, 10f, 10f, 10f);
                        path.k(1.38f, 0f, 2.5f, -1.12f, 2.5f, -2.5f);
                        path.k(0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                        path.k(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                        path.k(0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                        path.x(16f);
                        path.k(3.31f, 0f, 6f, -2.69f, 6f, -6f);
                        path.j(22f, 6.04f, 17.51f, 2f, 12f, 2f);
                        path.h();
                        path.C(17.5f, 13f);
                        path.k(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.k(0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        path.F(1.5f, 0.67f, 1.5f, 1.5f);
                        path.j(19f, 12.33f, 18.33f, 13f, 17.5f, 13f);
                        path.h();
                        path.C(14.5f, 9f);
                        path.j(13.67f, 9f, 13f, 8.33f, 13f, 7.5f);
                        path.j(13f, 6.67f, 13.67f, 6f, 14.5f, 6f);
                        path.E(16f, 6.67f, 16f, 7.5f);
                        path.j(16f, 8.33f, 15.33f, 9f, 14.5f, 9f);
                        path.h();
                        path.C(5f, 11.5f);
                        path.j(5f, 10.67f, 5.67f, 10f, 6.5f, 10f);
                        path.E(8f, 10.67f, 8f, 11.5f);
                        path.j(8f, 12.33f, 7.33f, 13f, 6.5f, 13f);
                        path.E(5f, 12.33f, 5f, 11.5f);
                        path.h();
                        path.C(11f, 7.5f);
                        path.j(11f, 8.33f, 10.33f, 9f, 9.5f, 9f);
                        path.E(8f, 8.33f, 8f, 7.5f);
                        path.j(8f, 6.67f, 8.67f, 6f, 9.5f, 6f);
                        path.E(11f, 6.67f, 11f, 7.5f);
                        path.h();
                        v81.a(builder, ((ArrayList)path.D), 0, brush, 1f, 2, 1f);
                        icon = builder.b();
                        fb0.t = icon;
                    }
                    ex1 modifier = dl3.V(ex1.a, 0f, 0f, 6, 0f, 11);
                    long tint = ((ny)composer.j(oy.a)).b();
                    g81.a(icon, AppUtils.xorToString(new byte[0], new byte[0]), modifier, tint, composer, 0x1B0, 0);
                }
                else {
                    composer.Y();
                }
                return nm3.a;
            }
            case 28: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                rw0 composer = (rw0)((q20)first);
                if(composer.V(changed & 1, (changed & 3) != 2)) {
                    x81 icon = ev3.U;
                    if(icon == null) {
                        v81 builder = new v81("Rounded.Apps", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
                        int defaultValue = oo3.a;
                        n73 brush = new n73(ww.c);
                        kx0 path = new kx0(21);
                        path.C(4f, 8f);
                        path.y(4f);
                        path.z(8f, 4f);
                        path.z(4f, 4f);
                        path.M(4f);
                        path.h();
                        path.C(10f, 20f);
                        path.y(4f);
                        path.M(-4f);
                        path.y(-4f);
                        path.M(4f);
                        path.h();
                        path.C(4f, 20f);
                        path.y(4f);
                        path.M(-4f);
                        path.z(4f, 16f);
                        path.M(4f);
                        path.h();
                        path.C(4f, 14f);
                        path.y(4f);
                        path.M(-4f);
                        path.z(4f, 10f);
                        path.M(4f);
                        path.h();
                        path.C(10f, 14f);
                        path.y(4f);
                        path.M(-4f);
                        path.y(-4f);
                        path.M(4f);
                        path.h();
                        path.C(16f, 4f);
                        path.M(4f);
                        path.y(4f);
                        path.z(20f, 4f);
                        path.y(-4f);
                        path.h();
                        path.C(10f, 8f);
                        path.y(4f);
                        path.z(14f, 4f);
                        path.y(-4f);
                        path.M(4f);
                        path.h();
                        path.C(16f, 14f);
                        path.y(4f);
                        path.M(-4f);
                        path.y(-4f);
                        path.M(4f);
                        path.h();
                        path.C(16f, 20f);
                        path.y(4f);
                        path.M(-4f);
                        path.y(-4f);
                        path.M(4f);
                        path.h();
                        v81.a(builder, ((ArrayList)path.D), 0, brush, 1f, 2, 1f);
                        icon = builder.b();
                        ev3.U = icon;
                    }
                    ex1 modifier = dl3.V(ex1.a, 0f, 0f, 6, 0f, 11);
                    long tint = ((ny)composer.j(oy.a)).b();
                    g81.a(icon, AppUtils.xorToString(new byte[0], new byte[0]), modifier, tint, composer, 0x1B0, 0);
                }
                else {
                    composer.Y();
                }
                return nm3.a;
            }
            default: {
                int changed = (Integer)second;
                if(!((rw0)((q20)first)).V(changed & 1, (changed & 3) != 2)) {
                    ((rw0)((q20)first)).Y();
                }
                return nm3.a;
            }
        }
    }

    public IconLambda(int i, byte b) {
        this.kind = i;
    }
}
