/*
 * Logs each event through `EventLog`, naming it by its integer code and recording the style's
 * value form.
 */
package app.ui;

public class ServiceSink extends SinkBase {
    public ServiceSink() {
    }

    @Override
    public void onEvent(int i, ViewStyle viewStyle) {
        EventLog.log(this.logger, EventNames.nameOf(i), viewStyle.toValue());
    }

    public ServiceSink(WindowInsetsHolder windowInsetsHolder) {
        super(windowInsetsHolder);
    }
}
