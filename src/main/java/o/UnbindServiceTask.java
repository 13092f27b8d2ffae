/*
 * Task that disconnects the mapper from its bound service. When a service is present, it unbinds
 * using the stored connection and then clears the bound flag, service and connection. onUnbound is
 * called whether or not a service was bound.
 */
package o;

final class UnbindServiceTask extends CustomEventFieldCompanion {
    final ObjectMapper mapper;

    UnbindServiceTask(ObjectMapper objectMapper) {
        super();
        this.mapper = objectMapper;
    }

    @Override
    public final void execute() {
        if (ObjectMapper.getService(this.mapper) != null) {
            ObjectMapper.getLogger(this.mapper).debug("Unbind from service.");
            // This must run before the connection is cleared, because unbindService needs the same
            // connection object that was used to bind.
            ObjectMapper.getContext(this.mapper).unbindService(ObjectMapper.getServiceConnection(this.mapper));
            ObjectMapper.setBound(this.mapper, false);
            ObjectMapper.setService(this.mapper, null);
            ObjectMapper.setServiceConnection(this.mapper, null);
        }
        this.mapper.onUnbound();
    }
}
