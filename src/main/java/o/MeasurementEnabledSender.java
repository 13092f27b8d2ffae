/*
 * Runnable that pushes calibration parameters to the measurement service held by a
 * TransmitPowerMessage and then notifies that message. If no service is available, it logs a
 * warning and stops. A RemoteException from the call is logged as an error, and onMeasurementSent
 * is then skipped.
 */
package o;

import android.os.RemoteException;

final class MeasurementEnabledSender
  implements Runnable
{
  final TransmitPowerMessage message;
  final CalibrationParameters parameters;
  
  MeasurementEnabledSender(TransmitPowerMessage message, CalibrationParameters parameters)
  {
    this.message = message;
    this.parameters = parameters;
  }
  
  @Override
  public final void run()
  {
    TransmitPowerMessage message = this.message;
    MeasurementService service = TransmitPowerMessage.getService(message);
    if (service == null)
    {
      message.reporter.getLogs().getLogger().warn("Failed to send measurementEnabled to service");
      return;
    }
    try
    {
      Preconditions.checkNotNull(this.parameters);
      service.setMeasurementEnabled(this.parameters);
      // Reached only when setMeasurementEnabled returned without throwing.
      this.message.onMeasurementSent();
      return;
    }
    catch (RemoteException e)
    {
      this.message.reporter.getLogs().getLogger().error("Failed to send measurementEnabled to the service", e);
    }
  }
}
