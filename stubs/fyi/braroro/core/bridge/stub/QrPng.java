/*
 * Stands in for the QR image the native core renders for "qr.get": a QR Code encoder (byte mode,
 * error correction level M, versions 1 to 10, mask 0) and a 1-bit greyscale PNG writer.
 */
package fyi.braroro.core.bridge.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class QrPng {
	// Level M, indexed by version: error correction codewords per block, and number of blocks.
	private static final int[] ECC = {0, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26};
	private static final int[] BLOCKS = {0, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5};

	private final int n;
	private final boolean[][] dark, fixed;

	private QrPng(int ver, byte[] codewords) {
		n = ver * 4 + 17;
		dark = new boolean[n][n];
		fixed = new boolean[n][n];
		for (int i = 0; i < n; i++) {
			set(6, i, i % 2 == 0);
			set(i, 6, i % 2 == 0);
		}
		finder(3, 3);
		finder(n - 4, 3);
		finder(3, n - 4);
		int[] al = alignments(ver);
		for (int i = 0; i < al.length; i++)
			for (int j = 0; j < al.length; j++)
				if (!(i == 0 && j == 0 || i == 0 && j == al.length - 1 || i == al.length - 1 && j == 0))
					for (int dy = -2; dy <= 2; dy++)
						for (int dx = -2; dx <= 2; dx++) set(al[i] + dx, al[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
		format();
		if (ver >= 7) {
			int rem = ver;
			for (int i = 0; i < 12; i++) rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
			int bits = ver << 12 | rem;
			for (int i = 0; i < 18; i++) {
				boolean b = ((bits >>> i) & 1) != 0;
				set(n - 11 + i % 3, i / 3, b);
				set(i / 3, n - 11 + i % 3, b);
			}
		}
		int k = 0;
		for (int right = n - 1; right >= 1; right -= 2) {
			if (right == 6) right = 5;
			for (int v = 0; v < n; v++)
				for (int j = 0; j < 2; j++) {
					int x = right - j, y = ((right + 1) & 2) == 0 ? n - 1 - v : v;
					if (!fixed[y][x] && k < codewords.length * 8) {
						dark[y][x] = ((codewords[k >>> 3] >>> (7 - (k & 7))) & 1) != 0;
						k++;
					}
				}
		}
		for (int y = 0; y < n; y++)
			for (int x = 0; x < n; x++)
				if (!fixed[y][x] && (x + y) % 2 == 0) dark[y][x] = !dark[y][x];
	}

	private void set(int x, int y, boolean d) {
		dark[y][x] = d;
		fixed[y][x] = true;
	}

	private void finder(int cx, int cy) {
		for (int dy = -4; dy <= 4; dy++)
			for (int dx = -4; dx <= 4; dx++) {
				int d = Math.max(Math.abs(dx), Math.abs(dy)), x = cx + dx, y = cy + dy;
				if (x >= 0 && x < n && y >= 0 && y < n) set(x, y, d != 2 && d != 4);
			}
	}

	// Format information for level M (bits 00) and mask 0.
	private void format() {
		int data = 0, rem = data;
		for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
		int bits = (data << 10 | rem) ^ 0x5412;
		for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
		set(8, 7, bit(bits, 6));
		set(8, 8, bit(bits, 7));
		set(7, 8, bit(bits, 8));
		for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
		for (int i = 0; i < 8; i++) set(n - 1 - i, 8, bit(bits, i));
		for (int i = 8; i < 15; i++) set(8, n - 15 + i, bit(bits, i));
		set(8, n - 8, true);
	}

	private static boolean bit(int v, int i) {
		return ((v >>> i) & 1) != 0;
	}

	private static int[] alignments(int ver) {
		if (ver == 1) return new int[0];
		int na = ver / 7 + 2, step = (ver * 4 + na * 2 + 1) / (na * 2 - 2) * 2;
		int[] r = new int[na];
		r[0] = 6;
		for (int i = na - 1, pos = ver * 4 + 10; i >= 1; i--, pos -= step) r[i] = pos;
		return r;
	}

	private static int rawCodewords(int ver) {
		int r = (16 * ver + 128) * ver + 64;
		if (ver >= 2) {
			int na = ver / 7 + 2;
			r -= (25 * na - 10) * na - 55;
			if (ver >= 7) r -= 36;
		}
		return r / 8;
	}

	private static int mul(int x, int y) {
		int z = 0;
		for (int i = 7; i >= 0; i--) {
			z = (z << 1) ^ ((z >>> 7) * 0x11D);
			z ^= ((y >>> i) & 1) * x;
		}
		return z;
	}

	private static byte[] reedSolomon(byte[] data, int from, int len, int degree) {
		byte[] div = new byte[degree];
		div[degree - 1] = 1;
		for (int i = 0, root = 1; i < degree; i++, root = mul(root, 2))
			for (int j = 0; j < degree; j++) {
				div[j] = (byte) mul(div[j] & 0xFF, root);
				if (j + 1 < degree) div[j] ^= div[j + 1];
			}
		byte[] r = new byte[degree];
		for (int k = from; k < from + len; k++) {
			int f = (data[k] ^ r[0]) & 0xFF;
			System.arraycopy(r, 1, r, 0, degree - 1);
			r[degree - 1] = 0;
			for (int i = 0; i < degree; i++) r[i] ^= (byte) mul(div[i] & 0xFF, f);
		}
		return r;
	}

	/** PNG of the QR code of text, scale pixels a module, with a four-module quiet zone. */
	static byte[] png(String text, int scale) throws IOException {
		byte[] in = text.getBytes(StandardCharsets.UTF_8);
		int ver = 1, cap;
		while (true) {
			if (ver > 10) throw new IOException("text too long for a QR code: " + in.length + " bytes");
			cap = rawCodewords(ver) - ECC[ver] * BLOCKS[ver];
			if (4 + (ver < 10 ? 8 : 16) + 8 * in.length <= cap * 8) break;
			ver++;
		}
		byte[] cw = new byte[cap];
		int[] pos = {0};
		put(cw, pos, 4, 4);
		put(cw, pos, in.length, ver < 10 ? 8 : 16);
		for (byte b : in) put(cw, pos, b & 0xFF, 8);
		for (int i = (Math.min(pos[0] + 4, cap * 8) + 7) / 8, pad = 0xEC; i < cap; i++, pad ^= 0xEC ^ 0x11) cw[i] = (byte) pad;
		// Split into blocks, add error correction, interleave.
		int raw = rawCodewords(ver), nb = BLOCKS[ver], ecc = ECC[ver], shortLen = raw / nb, numShort = nb - raw % nb;
		byte[][] blocks = new byte[nb][];
		for (int i = 0, k = 0; i < nb; i++) {
			int dl = shortLen - ecc + (i < numShort ? 0 : 1);
			byte[] blk = new byte[shortLen + 1];
			System.arraycopy(cw, k, blk, 0, dl);
			System.arraycopy(reedSolomon(cw, k, dl, ecc), 0, blk, shortLen + 1 - ecc, ecc);
			k += dl;
			blocks[i] = blk;
		}
		byte[] all = new byte[raw];
		for (int i = 0, k = 0; i <= shortLen; i++)
			for (int j = 0; j < nb; j++)
				if (i != shortLen - ecc || j >= numShort) all[k++] = blocks[j][i];
		QrPng q = new QrPng(ver, all);
		// 1-bit greyscale: 0 is black, 1 is white.
		int size = (q.n + 8) * scale, rowBytes = (size + 7) / 8;
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		for (int y = 0; y < size; y++) {
			byte[] row = new byte[rowBytes + 1];
			for (int x = 0; x < size; x++) {
				int mx = x / scale - 4, my = y / scale - 4;
				if (!(mx >= 0 && my >= 0 && mx < q.n && my < q.n && q.dark[my][mx])) row[1 + (x >>> 3)] |= (byte) (0x80 >>> (x & 7));
			}
			pixels.write(row);
		}
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
			pixels.writeTo(d);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 1).put((byte) 0).array());
		chunk(out, "IDAT", z.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void put(byte[] buf, int[] pos, int value, int bits) {
		for (int i = bits - 1; i >= 0; i--, pos[0]++)
			if (((value >>> i) & 1) != 0) buf[pos[0] >>> 3] |= (byte) (0x80 >>> (pos[0] & 7));
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(t);
		out.write(data);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
