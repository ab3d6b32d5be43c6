// Stand-in of Minecraft's compound tag: named bytes, ints, floats, doubles, strings and compounds,
// with a binary form (type, name, value; 0 ends a compound) and the text form the console prints.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
	/**
	 * Keys keep insertion order here; Minecraft's compound uses a hash map, so its order is not
	 * fixed.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	public void func_218657_a(String key, INBT value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean func_74767_n(String key) {
		Object value = values.get(key);
		return value instanceof Number && ((Number) value).byteValue() != 0;
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public float func_74760_g(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).floatValue() : 0;
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = values.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public Set<String> func_150296_c() {
		return values.keySet();
	}

	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			int type = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Float ? 5 : value instanceof Double ? 6 : value instanceof String ? 8 : 10;
			output.writeByte(type);
			output.writeUTF(entry.getKey());
			if (type == 1)
				output.writeByte((Byte) value);
			else if (type == 3)
				output.writeInt((Integer) value);
			else if (type == 5)
				output.writeFloat((Float) value);
			else if (type == 6)
				output.writeDouble((Double) value);
			else if (type == 8)
				output.writeUTF((String) value);
			else
				((CompoundNBT) value).write(output);
		}
		output.writeByte(0);
	}

	public static CompoundNBT read(DataInput input) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int type = input.readByte(); type != 0; type = input.readByte()) {
			String key = input.readUTF();
			if (type == 1)
				nbt.values.put(key, input.readByte());
			else if (type == 3)
				nbt.values.put(key, input.readInt());
			else if (type == 5)
				nbt.values.put(key, input.readFloat());
			else if (type == 6)
				nbt.values.put(key, input.readDouble());
			else if (type == 8)
				nbt.values.put(key, input.readUTF());
			else if (type == 10)
				nbt.values.put(key, read(input));
			else
				throw new IOException("unknown tag type " + type);
		}
		return nbt;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			text.append(text.length() > 1 ? ", " : "").append(entry.getKey().matches("[A-Za-z0-9._+-]+") ? entry.getKey() : "\"" + entry.getKey() + "\"").append(": ");
			text.append(value instanceof String ? "\"" + value + "\"" : value).append(value instanceof Byte ? "b" : value instanceof Float ? "f" : value instanceof Double ? "d" : "");
		}
		return text.append("}").toString();
	}
}
