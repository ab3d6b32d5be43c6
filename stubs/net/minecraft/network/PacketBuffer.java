// Stand-in of Minecraft's packet buffer: bytes written by one side and read by the other.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream output = new DataOutputStream(bytes);
	private final DataInputStream input;

	public PacketBuffer() {
		input = null;
	}

	public PacketBuffer(byte[] data) {
		input = new DataInputStream(new ByteArrayInputStream(data));
	}

	public byte[] toByteArray() {
		return bytes.toByteArray();
	}

	public PacketBuffer writeInt(int value) {
		try {
			output.writeInt(value);
			return this;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int readInt() {
		try {
			return input.readInt();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Only the payload is written; Minecraft first writes the tag type and an empty name, and a
	 * lone 0 for null.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try {
			nbt.write(output);
			return this;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public CompoundNBT func_150793_b() {
		try {
			return CompoundNBT.read(input);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
