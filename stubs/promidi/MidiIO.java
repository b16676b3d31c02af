// proMIDI stand-in: MIDI outputs, through javax.sound.midi.
package promidi;

import java.util.ArrayList;
import javax.sound.midi.*;

public class MidiIO {

	ArrayList<MidiDevice> outputs = new ArrayList<>();

	/**
	 * Builds a new MidiIO on each call, unlike proMIDI's getInstance, which returns one shared
	 * instance.
	 */
	public static MidiIO getInstance(Object theParent) {
		MidiIO midiIO = new MidiIO();
		try {
			for (MidiDevice.Info info : MidiSystem.getMidiDeviceInfo()) {
				MidiDevice device = MidiSystem.getMidiDevice(info);
				if (device.getMaxReceivers() != 0) {
					midiIO.outputs.add(device);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return midiIO;
	}

	public int numberOfOutputDevices() {
		return outputs.size();
	}

	public String getOutputDeviceName(int theDevice) {
		return outputs.get(theDevice).getDeviceInfo().getName();
	}

	public MidiOut getMidiOut(int theChannel, int theDevice) {
		try {
			outputs.get(theDevice).open();
			return new MidiOut(outputs.get(theDevice).getReceiver(), theChannel);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
