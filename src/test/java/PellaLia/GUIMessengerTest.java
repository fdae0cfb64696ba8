package PellaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.ServerSocket;

import org.junit.Test;

public class GUIMessengerTest {
	/**
	 * One method, since the connection is held in static fields:
	 * a failed send keeps no connection, and the next sends share one.
	 */
	@Test(timeout = 10000)
	public void sendsEachCodeOnOneConnectionOnceGUIListens() throws Exception {
		try {
			GUIMessenger.sendMessage(GUIMessenger.SISlaunched);
			fail("no GUI listens on 9021");
		} catch (ConnectException e) {
		}
		try (ServerSocket remoteGUI = new ServerSocket(9021)) {
			GUIMessenger.sendMessage(GUIMessenger.SISlaunched);
			GUIMessenger.sendMessage(GUIMessenger.SISupgradeStarted);
			GUIMessenger.sendMessage(GUIMessenger.SISclosed);
			BufferedReader in = new BufferedReader(new InputStreamReader(remoteGUI.accept().getInputStream()));
			assertEquals("0", in.readLine());
			assertEquals("2", in.readLine());
			assertEquals("1", in.readLine());
		}
	}
}
