package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class MeasurementSupplier implements Function1 {

    @Override
    public final Object invoke(Object entry) {
        switch (this.kind) {
            case 0:
                Context context = (Context) entry;
                String packageName = PackageNameHolder.name;
                if (packageName == null) {
                    synchronized (PackageNameHolder.class) {
                        packageName = PackageNameHolder.name;
                        if (packageName == null) {
                            packageName = PackageNameHolder.name = PackageLookup.resolvePackageName(context, "com.google.android.gms.measurement");
                        }
                    }
                }

                return packageName;
            case 1:
                Context appContext = (Context) entry;
                ConfigValue config = ConfigHolder.config;
                return "";
            case 2:
                EventData eventDataEntry = (EventData) entry;
                MessageBuilder eventBuilder = ValueMessage2Builder.create();
                ValueMessage2Builder eventProto;
                if (eventDataEntry == null) {
                    eventProto = (ValueMessage2Builder) eventBuilder.build();
                } else {
                    for (ValueMessage2 eventValue : (Iterable<ValueMessage2>) eventDataEntry.getValues()) {
                        MessageBuilder valueBuilder = ValueMessage.newBuilder();

                        String name = eventValue.getName();

                        valueBuilder.copyOnWrite();
                        ((ValueMessage) valueBuilder.instance).setName(name);

                        int valueCase = eventValue.getValueCase();
                        int caseIndex = valueCase - 1;
                        if (valueCase == 0) {
                            throw null;
                        }

                        switch (caseIndex) {
                            case 0:

                                long value = eventValue.getLongValue();

                                valueBuilder.copyOnWrite();
                                ((ValueMessage) valueBuilder.instance).setLongValue(value);

                                break;
                            case 1:

                                boolean value2 = eventValue.getBoolValue();

                                valueBuilder.copyOnWrite();
                                ((ValueMessage) valueBuilder.instance).setBoolValue(value2);

                                break;
                            case 2:

                                double value3 = eventValue.getDoubleValue();

                                valueBuilder.copyOnWrite();
                                ((ValueMessage) valueBuilder.instance).setDoubleValue(value3);

                                break;
                            case 3:

                                String value4 = eventValue.getStringValue();

                                valueBuilder.copyOnWrite();
                                ((ValueMessage) valueBuilder.instance).setStringValue(value4);

                                break;
                            case 4:

                                ByteCountable value5 = eventValue.getBytesValue();

                                valueBuilder.copyOnWrite();
                                ((ValueMessage) valueBuilder.instance).setBytesValue(value5);

                                break;
                            default:
                                throw new IllegalStateException("No known flag type");
                        }

                        ValueMessage valueProto = (ValueMessage) valueBuilder.build();

                        eventBuilder.copyOnWrite();
                        ((ValueMessage2Builder) eventBuilder.instance).addValue(valueProto);
                    }

                    String primaryText = eventDataEntry.getPrimaryText();

                    eventBuilder.copyOnWrite();
                    ((ValueMessage2Builder) eventBuilder.instance).setPrimaryText(primaryText);

                    String secondaryText = eventDataEntry.getSecondaryText();

                    eventBuilder.copyOnWrite();
                    ((ValueMessage2Builder) eventBuilder.instance).setSecondaryText(secondaryText);

                    long timestamp = eventDataEntry.getTimestamp();

                    eventBuilder.copyOnWrite();
                    ((ValueMessage2Builder) eventBuilder.instance).setTimestamp(timestamp);

                    if (eventDataEntry.hasPayload()) {
                        ByteCountable payload = eventDataEntry.getPayload();

                        eventBuilder.copyOnWrite();
                        ((ValueMessage2Builder) eventBuilder.instance).setPayload(payload);
                    }

                    eventProto = (ValueMessage2Builder) eventBuilder.build();
                }

                return eventProto;
            default:
                final ServiceException serviceException = (ServiceException) entry;
                if (serviceException.statusCode == 29514) {
                    MessageBuilder batchBuilder = BatchMessage.newBuilder();
                    MessageBuilder timeBuilder = TimeMessage.newBuilder();
                    long now = System.currentTimeMillis();
                    timeBuilder.copyOnWrite();
                    ((TimeMessage) timeBuilder.instance).setTimestampMillis(now);

                    batchBuilder.copyOnWrite();

                    ((BatchMessage) batchBuilder.instance).setTime((TimeMessage) timeBuilder.build());

                    return (BatchMessage) batchBuilder.build();
                } else {
                    throw serviceException;
                }
        }
    }

    public final int kind;

    public static final MeasurementSupplier packageNameSupplier = new MeasurementSupplier(0);

    public static final MeasurementSupplier emptyStringSupplier = new MeasurementSupplier(1);

    public static final MeasurementSupplier protoConverter = new MeasurementSupplier(2);

    public static final MeasurementSupplier timestampedBuilder = new MeasurementSupplier(3);

    public MeasurementSupplier(int kind) {
        this.kind = kind;
    }
}
