/*
 * Turns text into a Double or null. parseDoubleOrNull first screens the string with
 * isDecimalString and hands it to Double.parseDouble only if that check passes. A
 * NumberFormatException is also caught, so a string that passes the check but is still rejected
 * gives null instead of an exception.
 */
package unnamed;

public abstract class DoubleParser extends StringUtilsBase {
	/*
	 * Checks whether the string is a floating-point literal that Double.parseDouble accepts:
	 * optional sign, decimal or hex (with 'p' exponent) digits, exponent, 'f'/'d' suffix,
	 * NaN and Infinity, with surrounding whitespace ignored.
	 */
	public static boolean isDecimalString(String str) {
		// Trims whitespace inward from both ends. An empty or all-whitespace string makes start
		// pass end and returns false.
		int end = str.length() - 1;
		int start;
		for (start = 0; start <= end && str.charAt(start) <= ' '; start++) {
		}
		if (start > end) {
			return false;
		}
		for (; end > start && str.charAt(end) <= ' '; end--) {
		}
		if (str.charAt(start) == '+' || str.charAt(start) == '-') {
			start++;
		}
		if (start > end) {
			return false;
		}
		int hex;
		// A lone "0" after an optional sign is accepted at once. Otherwise, an 'x' or 'X' in the
		// next position (case folded by or-ing 0x20) switches to hex parsing.
		if (str.charAt(start) == '0') {
			int next = start + 1;
			if (next > end) {
				return true;
			}
			if ((str.charAt(next) | 0x20) == 120) {
				start += 2;
				int digitsEnd;
				for (digitsEnd = start; digitsEnd <= end; digitsEnd++) {
					char c = str.charAt(digitsEnd);
					// The unsigned character subtraction tests for '0' to '9' or, after case
					// folding, 'a' to 'f'. Scanning stops at the first character that is neither.
					if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
						break;
					}
				}
				int hasInteger = start != digitsEnd ? 1 : 0;
				if (digitsEnd <= end) {
					int hasFraction;
					if (str.charAt(digitsEnd) == '.') {
						digitsEnd++;
						int fractionEnd;
						for (fractionEnd = digitsEnd; fractionEnd <= end; fractionEnd++) {
							char c = str.charAt(fractionEnd);
							if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
								break;
							}
						}
						hasFraction = digitsEnd != fractionEnd ? 1 : 0;
						digitsEnd = fractionEnd;
					} else {
						hasFraction = 0;
					}
					// At least one hex digit is needed before or after the point, so "0x." is
					// rejected.
					if (hasInteger != 0 || hasFraction != 0) {
						start = digitsEnd;
					} else {
						start = -1;
					}
				} else {
					start = -1;
				}
				// A hex literal must continue past its digits to an exponent. For example, "0x1A"
				// runs digitsEnd past end, so the check fails.
				if (start == -1 || start > end) {
					return false;
				}
				hex = 1;
			} else {
				hex = 0;
			}
		} else {
			hex = 0;
		}
		if (hex == 0) {
			int intEnd;
			for (intEnd = start; intEnd <= end && (str.charAt(intEnd) - 48 & 0xffff) < 10; intEnd++) {
			}
			int hasInteger = start != intEnd ? 1 : 0;
			if (intEnd > end) {
				start = intEnd;
			} else {
				int hasFraction;
				if (str.charAt(intEnd) == '.') {
					intEnd++;
					for (start = intEnd; start <= end && (str.charAt(start) - 48 & 0xffff) < 10; start++) {
					}
					if (intEnd != start) {
						hasFraction = 1;
					} else {
						hasFraction = 0;
					}
				} else {
					start = intEnd;
					hasFraction = 0;
				}
				// With no digits at all, the rest must be exactly "NaN" or "Infinity", and the
				// remaining length picks which one to look for. For example, "-Infinity" has start
				// 1 and end 8, which is start + 7.
				if (hasInteger == 0 && hasFraction == 0) {
					String special;
					if (end == start + 2) {
						special = "NaN";
					} else if (end == start + 7) {
						special = "Infinity";
					} else {
						special = null;
					}
					if (special == null || StringSearch.indexOf(str, special, start, false) != start) {
						start = -1;
					} else {
						start = end + 1;
					}
				}
			}
			if (start == -1) {
				return false;
			}
			// A plain decimal with nothing after its digits is accepted here, such as "12.5" or
			// "7.".
			if (start > end) {
				return true;
			}
		}
		// exponent marker: 'p' for hex, 'e' for decimal
		int expStart = start + 1;
		int marker = str.charAt(start) | 0x20;
		if (marker != (hex != 0 ? 112 : 101)) {
			// Without an exponent marker, only a single final 'f' or 'd' is allowed, and only for
			// decimals. "1.5f" passes, while a hex literal with no 'p' fails.
			return hex == 0 && (marker == 102 || marker == 100) && expStart > end;
		}
		// A marker with nothing after it, such as "1e", is rejected.
		if (expStart > end) {
			return false;
		}
		if (str.charAt(expStart) == '+' || str.charAt(expStart) == '-') {
			expStart = start + 2;
			if (expStart > end) {
				return false;
			}
		}
		for (; expStart <= end && (str.charAt(expStart) - 48 & 0xffff) < 10; expStart++) {
		}
		if (expStart > end) {
			return true;
		}
		// Exactly one trailing character may follow the exponent digits, and it must be 'f' or
		// 'd', as in "1e5d".
		if (expStart == end) {
			int suffix = str.charAt(expStart) | 0x20;
			return suffix == 102 || suffix == 100;
		}
		return false;
	}

	public static Double parseDoubleOrNull(String str) {
		// Throws NullPointerException on null input rather than returning null.
		str.getClass();
		try {
			if (isDecimalString(str)) {
				return Double.valueOf(Double.parseDouble(str));
			}
			return null;
		} catch (NumberFormatException unused) {
			return null;
		}
	}
}
