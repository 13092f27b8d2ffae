/*
 * Static helpers that hand reads and writes on to a DataWriter, always passing 0 as the final
 * argument.
 */
package o;

import java.io.IOException;

public final class StreamHelper{	public static 				int read(DataWriter handler, 
DataSource2 dataSource2, int length, boolean allowEndOfInput) 		throws IOException {		return handler.readFromSource(dataSource2, length, allowEndOfInput, 0);	}	public static void write(DataWriter handler,
 ByteBufferReader buffer, int length)  {		handler.writeFromBuffer(buffer, length, 0);	}}
