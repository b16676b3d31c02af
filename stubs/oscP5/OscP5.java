// oscP5 stand-in: OSC in over UDP, through JavaOSC.
package oscP5;

import com.illposed.osc.messageselector.JavaRegexAddressMessageSelector;
import com.illposed.osc.transport.OSCPortIn;
import java.net.InetSocketAddress;

public class OscP5 {

	public OscP5(Object theParent, String theHost, int thePort) {
		try {
			OSCPortIn port = new OSCPortIn(new InetSocketAddress(theHost, thePort));
			port.getDispatcher().addListener(new JavaRegexAddressMessageSelector(".*"), theEvent -> {
				try {
					theParent.getClass().getMethod("oscEvent", OscMessage.class).invoke(theParent, new OscMessage(theEvent.getMessage()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			port.startListening();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
