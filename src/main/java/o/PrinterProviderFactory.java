/*
 * Wraps a Printer taken from the injected provider in a new PrinterWrapper each time get or create
 * is called. The static of and newPrinterWrapper methods build the factory or the wrapper
 * directly.
 */
package o;

import javax.inject.Provider;

public final class PrinterProviderFactory implements Factory {
  private final Provider<Printer> printerProvider;

  public PrinterProviderFactory(Provider<Printer> printerProvider) {
    this.printerProvider = printerProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public PrinterWrapper create() {
    return newPrinterWrapper(printerProvider.get());
  }

  public static PrinterProviderFactory of(Provider<Printer> printerProvider) {
    return new PrinterProviderFactory(printerProvider);
  }

  public static PrinterWrapper newPrinterWrapper(Printer printer) {
    return new PrinterWrapper(printer);
  }
}
