/*
 * Records an event by converting the component id and the event to their platform forms and
 * writing both through WindowInsetsHelper into the builder inherited from BaseRecorder.
 */
package unnamed;

public class EventRecorder extends BaseRecorder {
    public EventRecorder() {}

    @Override // unnamed.BaseRecorder
    public void record(int componentId, Event event) {
        WindowInsetsHelper.setInsets(this.builder, EventCodes.toPlatformCode(componentId), event.toPlatformEvent());
    }

    public EventRecorder(EventSource source) {
        super(source);
    }
}
