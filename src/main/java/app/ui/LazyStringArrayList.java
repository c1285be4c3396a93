/*
 * Backs a repeated string field with an ArrayList whose elements may be String, ByteCountable or
 * byte[]. Reads decode them as UTF-8. When the bytes are valid UTF-8, the read also replaces the
 * element with the decoded String, so later reads skip decoding. Mutators call ensureMutable
 * before touching the list. addAll copies another LazyTextList's raw elements, so its bytes stay
 * undecoded.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends MutableListBase implements LazyTextList, RandomAccess {
    /**
     * get, remove and set branch on the three element kinds; anything else fails their byte[]
     * cast.
     */
    public final ArrayList list;

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList(i));
    }

    @Override
    public void add(int i, Object obj) {
        // Only Strings can be inserted by index; any other object throws ClassCastException at
        // this cast.
        String p0 = (String) obj;
        ensureMutable();
        this.list.add(i, p0);
        modCount++;
    }

    @Override
    public void add(ByteCountable byteString) {
        // Bytes are stored as given and decoded only when get reads them.
        ensureMutable();
        this.list.add(byteString);
        modCount++;
    }

    @Override
    public void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteCountable) {
            ByteCountable byteString = (ByteCountable) obj;
            Charset charset = StandardCharsets.UTF_8;
            String str;
            // An empty byte string becomes "" without building a String.
            if (byteString.size() == 0) {
                str = "";
            } else {
                str = new String(byteString.bytes, byteString.getOffsetIntoBytes(), byteString.size(), charset);
            }
            int offset = byteString.getOffsetIntoBytes();
            // The check covers offset up to offset+size, e.g. offset 4 and size 3 checks bytes 4
            // to 6. A result of 0 caches the String; otherwise the raw bytes stay, so getRaw still
            // returns them.
            if (Utf8.lock.findInvalidUtf8(byteString.bytes, offset, byteString.size() + offset) == 0) {
                this.list.set(i, str);
            }
            return str;
        }
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, StandardCharsets.UTF_8);
        if (Utf8.lock.findInvalidUtf8(bArr, 0, bArr.length) == 0) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public List getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int i) {
        // The capacity must cover the current elements: 3 elements with capacity 2 throws. The
        // copy gets its own ArrayList holding the same element objects.
        if (i < this.list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public LazyTextList getUnmodifiableView() {
        // A mutable list is wrapped in a read-only view; an immutable one is already read-only and
        // is returned itself.
        if (this.isMutable) {
            return new ProtoListView(this);
        }
        return this;
    }

    @Override
    public Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        modCount++;
        // The removed element is decoded for the caller but not cached, since it has left the
        // list.
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteCountable) {
            ByteCountable byteString = (ByteCountable) remove;
            Charset charset = StandardCharsets.UTF_8;
            if (byteString.size() == 0) {
                return "";
            }
            return new String(byteString.bytes, byteString.getOffsetIntoBytes(), byteString.size(), charset);
        }
        return new String((byte[]) remove, StandardCharsets.UTF_8);
    }

    @Override
    public Object set(int i, Object obj) {
        String p0 = (String) obj;
        ensureMutable();
        // Returns what was there before, decoded to a String the same way remove does.
        Object obj2 = this.list.set(i, p0);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof ByteCountable) {
            ByteCountable byteString = (ByteCountable) obj2;
            Charset charset = StandardCharsets.UTF_8;
            if (byteString.size() == 0) {
                return "";
            }
            return new String(byteString.bytes, byteString.getOffsetIntoBytes(), byteString.size(), charset);
        }
        return new String((byte[]) obj2, StandardCharsets.UTF_8);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    public LazyStringArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Taking the underlying elements copies bytes as bytes instead of decoding each one
        // through get.
        if (collection instanceof LazyTextList) {
            collection = ((LazyTextList) collection).getUnderlyingElements();
        }
        boolean addAll = this.list.addAll(i, collection);
        modCount++;
        return addAll;
    }
}
