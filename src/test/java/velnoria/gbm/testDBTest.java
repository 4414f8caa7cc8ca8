/*
 * Starts an H2 TCP server on the configured port, runs testDB.main with stdout captured, and
 * checks the connection that main leaves shared.
 */
package velnoria.gbm;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;

import org.h2.tools.Server;
import org.junit.Test;

public class testDBTest {

	@Test
	public void mainOpensTheConnectionGetDBSharesAndRetries() throws Exception {
		// No connection may exist before main has run.
		assertNull(testDB.getDB());
		Server server = Server.createTcpServer("-tcpPort", PropertyReader.getProperty("Port"), "-ifNotExists").start();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setOut(new PrintStream(printed));
			testDB.main(null);
			System.setOut(out);
			Connection conn = testDB.getDB();
			assertTrue(printed.toString().contains("[END]" + conn));
			assertSame(conn, testDB.getDB());
			// H2 reports catalog names in upper case, so the configured name is upper-cased before
			// comparing.
			assertEquals(PropertyReader.getProperty("DBName").toUpperCase(), conn.getCatalog());
		} finally {
			System.setOut(out);
			server.stop();
		}
	}
}
