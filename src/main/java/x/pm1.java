package x;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class pm1 extends n1 implements qm1, RandomAccess {
    public final ArrayList E;

    static {
        new pm1(10).D = false;
    }

    public pm1(int i) {
        this(new ArrayList(i));
    }

    @Override
    public void add(int i, Object obj) {
        String p0 = (String) obj;
        b();
        this.E.add(i, p0);
        modCount++;
    }

    @Override
    public void e(cr byteString) {
        b();
        this.E.add(byteString);
        modCount++;
    }

    @Override
    public void clear() {
        b();
        this.E.clear();
        modCount++;
    }

    @Override
    public Object get(int i) {
        Object obj = this.E.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof cr) {
            cr byteString = (cr) obj;
            Charset charset = rd1.a;
            String str;
            if (byteString.size() == 0) {
                str = "";
            } else {
                str = new String(byteString.E, byteString.g(), byteString.size(), charset);
            }
            int offset = byteString.g();
            if (bo3.a.r(byteString.E, offset, byteString.size() + offset) == 0) {
                this.E.set(i, str);
            }
            return str;
        }
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, rd1.a);
        if (bo3.a.r(bArr, 0, bArr.length) == 0) {
            this.E.set(i, str);
        }
        return str;
    }

    @Override
    public List c() {
        return Collections.unmodifiableList(this.E);
    }

    @Override
    public Object p(int i) {
        return this.E.get(i);
    }

    @Override
    public pd1 j(int i) {
        if (i < this.E.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.E);
        return new pm1(arrayList);
    }

    @Override
    public qm1 l() {
        if (this.D) {
            return new wm3(this);
        }
        return this;
    }

    @Override
    public Object remove(int i) {
        b();
        Object remove = this.E.remove(i);
        modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof cr) {
            cr byteString = (cr) remove;
            Charset charset = rd1.a;
            if (byteString.size() == 0) {
                return "";
            }
            return new String(byteString.E, byteString.g(), byteString.size(), charset);
        }
        return new String((byte[]) remove, rd1.a);
    }

    @Override
    public Object set(int i, Object obj) {
        String p0 = (String) obj;
        b();
        Object obj2 = this.E.set(i, p0);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof cr) {
            cr byteString = (cr) obj2;
            Charset charset = rd1.a;
            if (byteString.size() == 0) {
                return "";
            }
            return new String(byteString.E, byteString.g(), byteString.size(), charset);
        }
        return new String((byte[]) obj2, rd1.a);
    }

    @Override
    public int size() {
        return this.E.size();
    }

    public pm1(ArrayList arrayList) {
        this.E = arrayList;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(this.E.size(), collection);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        b();
        if (collection instanceof qm1) {
            collection = ((qm1) collection).c();
        }
        boolean addAll = this.E.addAll(i, collection);
        modCount++;
        return addAll;
    }
}
