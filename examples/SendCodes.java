/*
 * Sends the launched, upgrade-started and closed codes, in that order, to the listening GUI.
 */
import PellaLia.GUIMessenger;

public class SendCodes {
	public static void main(String[] args) throws Exception {
		GUIMessenger.sendMessage(GUIMessenger.SISlaunched);
		GUIMessenger.sendMessage(GUIMessenger.SISupgradeStarted);
		GUIMessenger.sendMessage(GUIMessenger.SISclosed);
	}
}
