// netP5 stand-in: an address the sketch never uses.
package netP5;

public class NetAddress {

	public NetAddress(String theHost, int thePort) {
	}
}
