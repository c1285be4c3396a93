/*
 * A MessageLite subclass holding two long lists and two ProtoList lists. Each list starts as a
 * shared empty list and is replaced by a mutable copy the first time elements are added. A single
 * default instance is built and registered when the class loads. newBuilder and dynamicMethod both
 * work from that instance, and dynamicMethod also serves new instances, builders and a parser
 * created on first request.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ConfigMessage3 extends MessageLite {
    private static final ConfigMessage3 defaultInstance;
    private static volatile MessageParser parser;
    /**
     * Starts as the shared ProtoArrayList.EMPTY; the add methods copy it before writing, and the
     * clear method puts the shared empty list back.
     */
    private ProtoList firstIntList_ = ProtoArrayList.EMPTY;
    /**
     * Starts as the shared LongArrayList.EMPTY_MUTABLE and follows the same copy-before-add rule
     * as the other lists.
     */
    private PrimitiveLongList firstList_ = LongArrayList.EMPTY_MUTABLE;
    private PrimitiveLongList secondList_ = LongArrayList.EMPTY_MUTABLE;
    private ProtoList secondIntList_ = ProtoArrayList.EMPTY;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        defaultInstance = configMessage3;
        // Registration runs once, during class initialisation, before any builder or parser can be
        // requested.
        MessageLite.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    public final void addAllFirstList(Iterable iterable) {
        // A list that isn't mutable is copied before adding, so the addition goes to the copy and
        // never to the shared list; the copy gets capacity for twice the current size, e.g. 5
        // elements give capacity 10.
        if (!((MutableListBase) this.firstList_).isMutable) {
            LongArrayList longList = (LongArrayList) this.firstList_;
            int size = longList.size;
            this.firstList_ = longList.mutableCopyWithCapacity(size + size);
        }
        MessageLite.addAll(iterable, this.firstList_);
    }

    public final void addAllFirstIntList(ArrayList arrayList) {
        // Same copy-before-add rule, using ProtoArrayList.mutableCopy.
        if (!((MutableListBase) this.firstIntList_).isMutable) {
            this.firstIntList_ = ProtoArrayList.mutableCopy(this.firstIntList_);
        }
        MessageLite.addAll(arrayList, this.firstIntList_);
    }

    public final void addAllSecondIntList(Iterable iterable) {
        if (!((MutableListBase) this.secondIntList_).isMutable) {
            this.secondIntList_ = ProtoArrayList.mutableCopy(this.secondIntList_);
        }
        MessageLite.addAll(iterable, this.secondIntList_);
    }

    public final void addAllSecondList(List list) {
        if (!((MutableListBase) this.secondList_).isMutable) {
            LongArrayList longList = (LongArrayList) this.secondList_;
            int size = longList.size;
            this.secondList_ = longList.mutableCopyWithCapacity(size + size);
        }
        MessageLite.addAll(list, this.secondList_);
    }

    public final void clearFirstIntList() {
        // Restores the shared empty list rather than clearing in place, so the next add makes a
        // fresh copy.
        this.firstIntList_ = ProtoArrayList.EMPTY;
    }

    public final void clearFirstList() {
        this.firstList_ = LongArrayList.EMPTY_MUTABLE;
    }

    public final void clearSecondIntList() {
        this.secondIntList_ = ProtoArrayList.EMPTY;
    }

    public final void clearSecondList() {
        this.secondList_ = LongArrayList.EMPTY_MUTABLE;
    }

    public static ConfigMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    public final ProtoList getFirstIntList() {
        return this.firstIntList_;
    }

    public final int getFirstIntListCount() {
        return this.firstIntList_.size();
    }

    public final List getFirstList() {
        return this.firstList_;
    }

    public final int getFirstListCount() {
        return ((LongArrayList) this.firstList_).size();
    }

    public final ProtoList getSecondIntList() {
        return this.secondIntList_;
    }

    public final int getSecondIntListCount() {
        return this.secondIntList_.size();
    }

    public final List getSecondList() {
        return this.secondList_;
    }

    public final int getSecondListCount() {
        return ((LongArrayList) this.secondList_).size();
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i2) {
        // Dispatches on i2 - 1: 0 returns the byte 1, 2 a Provider2 over the default instance with
        // the listed field classes, 3 a new instance, 4 a new builder, 5 the default instance and
        // 6 the parser; 1 and any other value reach throw null, which raises a
        // NullPointerException.
        switch (i2 - 1) {
            case 2:
                return new Provider2(defaultInstance, "", new Object[]{"", "", "", TimestampEntry.class, "", ValueMessage.class});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field: the unlocked read is repeated
                // under the class lock, so only one ProtoParser is created and published even when
                // several threads race.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigMessage3.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new ProtoParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
