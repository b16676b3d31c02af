// proMIDI stand-in: an output on one channel.
package promidi;

import java.util.concurrent.*;
import javax.sound.midi.*;

public class MidiOut {

	Receiver receiver;
	int channel;

	MidiOut(Receiver theReceiver, int theChannel) {
		receiver = theReceiver;
		channel = theChannel;
	}

	public void sendNote(Note theNote) {
		send(ShortMessage.NOTE_ON, theNote);
		CompletableFuture.delayedExecutor(theNote.length, TimeUnit.MILLISECONDS).execute(() -> send(ShortMessage.NOTE_OFF, theNote));
	}

	void send(int theCommand, Note theNote) {
		try {
			receiver.send(new ShortMessage(theCommand, channel, theNote.pitch, theNote.velocity), -1);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
