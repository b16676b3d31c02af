// oscP5 stand-in: a received OSC message.
package oscP5;

import com.illposed.osc.OSCMessage;

public class OscMessage {

	OSCMessage message;

	OscMessage(OSCMessage theMessage) {
		message = theMessage;
	}

	public boolean checkAddrPattern(String thePattern) {
		return message.getAddress().equals(thePattern);
	}

	public String addrPattern() {
		return message.getAddress();
	}

	public String typetag() {
		return message.getInfo().getArgumentTypeTags().toString();
	}

	/**
	 * Returns a Number here, whereas oscP5 returns an OscArgument.
	 */
	public Number get(int theIndex) {
		return (Number) message.getArguments().get(theIndex);
	}
}
