package PellaLia;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.Test;

public class GUIMessengerTest {
	/**
	 * One method, since the connection is held in static fields:
	 * the sends share one, and a failed send keeps none.
	 */
	@Test(timeout = 10000)
	public void sendsEachCodeOnOneConnectionOnceGUIListens() throws Exception {
		try (ServerSocket remoteGUI = new ServerSocket(9021)) {
			GUIMessenger.sendMessage(GUIMessenger.SISlaunched);
			GUIMessenger.sendMessage(GUIMessenger.SISupgradeStarted);
			BufferedReader in = new BufferedReader(new InputStreamReader(remoteGUI.accept().getInputStream()));
			assertEquals("0", in.readLine());
			assertEquals("2", in.readLine());
			// the GUI closes its end: a send throws, and the next one connects again
			in.close();
			try {
				for (;;) {
					GUIMessenger.sendMessage(GUIMessenger.SISclosed);
				}
			} catch (IOException e) {
			}
			GUIMessenger.sendMessage(GUIMessenger.SISclosed);
			in = new BufferedReader(new InputStreamReader(remoteGUI.accept().getInputStream()));
			assertEquals("1", in.readLine());
		}
	}
}
