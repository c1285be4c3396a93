package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ConfigMessage3 extends ProtoMessage {
    private static final ConfigMessage3 defaultInstance;
    private static volatile MessageParser parser;
    private ProtoList firstIntList_ = DefaultProtoList.EMPTY;
    private LongProtoList firstList_ = PrimitiveLongList.EMPTY;
    private LongProtoList secondList_ = PrimitiveLongList.EMPTY;
    private ProtoList secondIntList_ = DefaultProtoList.EMPTY;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        defaultInstance = configMessage3;
        ProtoMessage.registerDefault(ConfigMessage3.class, configMessage3);
    }

    public final void addAllFirstList(Iterable iterable) {
        if (!((BaseProtoList) this.firstList_).isMutable) {
            PrimitiveLongList longList = (PrimitiveLongList) this.firstList_;
            int size = longList.size;
            this.firstList_ = longList.copyWithCapacity(size + size);
        }
        MessageBase.addAll(iterable, this.firstList_);
    }

    public final void addAllFirstIntList(ArrayList arrayList) {
        if (!((BaseProtoList) this.firstIntList_).isMutable) {
            this.firstIntList_ = StringBuilders.mutableCopy(this.firstIntList_);
        }
        MessageBase.addAll(arrayList, this.firstIntList_);
    }

    public final void addAllSecondIntList(Iterable iterable) {
        if (!((BaseProtoList) this.secondIntList_).isMutable) {
            this.secondIntList_ = StringBuilders.mutableCopy(this.secondIntList_);
        }
        MessageBase.addAll(iterable, this.secondIntList_);
    }

    public final void addAllSecondList(List list) {
        if (!((BaseProtoList) this.secondList_).isMutable) {
            PrimitiveLongList longList = (PrimitiveLongList) this.secondList_;
            int size = longList.size;
            this.secondList_ = longList.copyWithCapacity(size + size);
        }
        MessageBase.addAll(list, this.secondList_);
    }

    public final void clearFirstIntList() {
        this.firstIntList_ = DefaultProtoList.EMPTY;
    }

    public final void clearFirstList() {
        this.firstList_ = PrimitiveLongList.EMPTY;
    }

    public final void clearSecondIntList() {
        this.secondIntList_ = DefaultProtoList.EMPTY;
    }

    public final void clearSecondList() {
        this.secondList_ = PrimitiveLongList.EMPTY;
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
        return ((PrimitiveLongList) this.firstList_).size();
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
        return ((PrimitiveLongList) this.secondList_).size();
    }

    public static MessageBuilderImpl newBuilder() {
        return (MessageBuilderImpl) defaultInstance.newBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int i2) {
        switch (i2 - 1) {
            case 2:
                return new Provider2(defaultInstance, "", new Object[]{"", "", "", EntryMessage.class, "", ValueMessage.class});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new MessageBuilderImpl(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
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
