package PellaLia;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

public class GUIMessenger {
	/**
	 * Each code is sent as its decimal text on its own line.
	 */
	public static final int SISlaunched = 0, SISclosed = 1, SISupgradeStarted = 2;
	private static Socket remoteGUISocket = null;
	private static PrintWriter remoteGUIWriter = null;
	private static String localHost = null;
	
	private static int SOCKET_NUMBER = 9021;
	
	/**
	 * send message to remote GUI about the action
	 * 0 - SIS launched
	 * 1 - SIS closed
	 * 2 - SIS is doing upgrade
	 * @param message action code to send
	 */
	public static void sendMessage(int message)  throws Exception {
		try {
			// The connection is opened lazily on the first send and reused by every later call.
			if (remoteGUISocket == null) {
				localHost = InetAddress.getLocalHost().getHostName();
				remoteGUISocket = new Socket(localHost, SOCKET_NUMBER); 
				// Auto-flush is on, so each code is sent as soon as println runs instead of
				// waiting in the buffer.
				remoteGUIWriter = new PrintWriter(remoteGUISocket.getOutputStream(), true); 
			}
			remoteGUIWriter.println(message);
			if (remoteGUIWriter.checkError()) {
				throw new IOException("remote GUI closed the connection");
			}
		} catch (Exception e1) {
			// close and drop the connection after a failure
			try {
				if (remoteGUISocket != null) {
					remoteGUISocket.close();
				}
				if (remoteGUIWriter != null) {
					remoteGUIWriter.close();
				}
			} catch (Exception e2) {
				// closing failed, drop the connection
				remoteGUISocket = null;
				remoteGUIWriter = null;
				e2.printStackTrace();
				throw e2;
			}
			remoteGUISocket = null;
			remoteGUIWriter = null;
			throw e1;
		}
	}
}
