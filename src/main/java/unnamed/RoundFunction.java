/*
 * Runs one fixed, branch-free pass of a boolean circuit over the fields of a shared CipherState,
 * overwriting many of them in place. The constructor binds the state and apply then executes a
 * long straight-line list of XOR, AND, AND-NOT and OR assignments, so every call performs the same
 * gates in the same order whatever the values are. Java's bitwise operators act on each bit
 * position independently, so each bit position of the slice fields is a separate lane computing
 * the same circuit in parallel. Fields serve both as scratch temporaries and as accumulators that
 * absorb fresh terms by XOR, so the statement order is part of the result.
 */
package unnamed;

/**
 * One step of a bit-sliced boolean circuit that updates the shared cipher state in place.
 * The byte array arguments are not used by this step.
 */
final class RoundFunction implements BlockCipherStep
{
	/**
	 * Held by reference and shared with whoever built this step. Apply reads and overwrites its
	 * fields directly, so any other holder of the same CipherState sees the new values once apply
	 * returns, and no locking is done here if two threads call apply on one state.
	 */
	private final CipherState state;

	/**
	 * A null cipherState is stored without a check; apply then throws NullPointerException at
	 * its first statement.
	 */
	RoundFunction(final CipherState cipherState)
	{
		// Only the reference is stored and no field is copied, so apply works on the live state
		// and not on a snapshot taken at construction.
		this.state = cipherState;
	}

	/**
	 * The output is whatever apply leaves in the state fields. Many gates read a field's value on
	 * entry, including values written by an earlier call, so a second call starts from the first
	 * call's output rather than from the original state.
	 */
	@Override
	public final void apply(final byte[] in, final byte[] out)
	{
		// slice83 is scratch for three gates in a row: XOR with slice81, mask by slice164 with
		// AND-NOT, then XOR with slice140. On four bits, slice81 = 0011 and slice83 = 0101 give
		// 0110; with slice164 = 1110, 1110 & ~0110 = 1110 & 1001 = 1000.
		state.slice83 = state.slice81 ^ state.slice83;
		state.slice83 = state.slice164 & ~state.slice83;
		state.slice83 = state.slice140 ^ state.slice83;
		// The finished term is folded into slice31 by XOR. slice31 is not written again in this
		// call, so every later read of slice31 sees this updated value.
		state.slice31 = state.slice83 ^ state.slice31;
		// slice83 is reused at once for slice15 | slice31 and keeps that value until it is XORed
		// with slice178 in the slice23 group, so moving either write changes that later gate.
		state.slice83 = state.slice15 | state.slice31;
		// slice140 and slice81 were both consumed by the first gates, so they are free to hold
		// slice63 | slice31 and slice31 & slice63.
		state.slice140 = state.slice63 | state.slice31;
		state.slice81 = state.slice31 & state.slice63;
		state.slice18 = state.slice39 & state.slice81;
		state.slice155 = state.slice63 ^ state.slice31;
		// slice153 starts as slice39 & ~slice155 but then absorbs slice140, so the plain masked
		// value is recomputed into slice160 a few gates later for use in the slice55 group.
		state.slice153 = state.slice39 & ~state.slice155;
		state.slice153 = state.slice140 ^ state.slice153;
		state.slice48 = state.slice39 & state.slice155;
		// Together with the AND above, this gives slice155 & ~slice39, because a ^ (a & b) clears
		// exactly the bits where b is set. For example, a = 1100 and b = 1010 give 1100 ^ 1000 =
		// 0100.
		state.slice48 = state.slice155 ^ state.slice48;
		state.slice160 = state.slice39 & ~state.slice155;
		state.slice95 = state.slice155 ^ state.slice39;
		state.slice58 = state.slice39 & ~state.slice31;
		state.slice178 = state.slice39 & state.slice31;
		state.slice178 = state.slice140 ^ state.slice178;
		// This recomputes slice39 & slice31, because the copy made for slice178 has already been
		// combined with slice140. slice140 is then rebuilt from this AND and the current slice81.
		state.slice140 = state.slice39 & state.slice31;
		state.slice140 = state.slice81 ^ state.slice140;
		state.slice81 = state.slice31 & state.slice15;
		// slice179 = slice63 & ~slice31 opens a set of helpers in slice178 to slice187. These are
		// combined with slice55 once slice55 is updated further down. No statement in between
		// writes them, and adding such a write would change those later gates.
		state.slice179 = state.slice63 & ~state.slice31;
		state.slice180 = state.slice39 & ~state.slice179;
		state.slice181 = state.slice179 | state.slice31;
		state.slice182 = state.slice39 & state.slice181;
		state.slice182 = state.slice179 ^ state.slice182;
		// slice147 absorbs slice181 (slice179 | slice31) by XOR before slice181 is overwritten
		// with the masked form built from slice39 and slice155.
		state.slice147 = state.slice181 ^ state.slice147;
		state.slice181 = state.slice39 & state.slice181;
		state.slice181 = state.slice155 ^ state.slice181;
		// At this point slice179 = slice39 & ~slice179 equals the value slice180 received earlier.
		// The two diverge as soon as slice180 absorbs slice185.
		state.slice179 = state.slice39 & ~state.slice179;
		state.slice155 = state.slice39 & state.slice31;
		state.slice155 = state.slice63 ^ state.slice155;
		state.slice183 = state.slice39 & ~state.slice31;
		state.slice184 = state.slice31 & ~state.slice63;
		// slice31 & ~(slice31 & ~slice63) reduces to slice31 & slice63. A bit survives only where
		// both slice31 and slice63 are set.
		state.slice185 = state.slice31 & ~state.slice184;
		state.slice180 = state.slice185 ^ state.slice180;
		// slice85 is an accumulator: it takes the XOR of a fresh term into its prior value instead
		// of being replaced, so its entry value still affects the result.
		state.slice85 = state.slice185 ^ state.slice85;
		state.slice185 = state.slice39 & ~state.slice184;
		// a ^ (b & ~a) equals a | b, so slice185 ends as slice184 | slice39. For example, a = 0110
		// and b = 1010 give b & ~a = 1000, and XOR then yields 1110.
		state.slice185 = state.slice184 ^ state.slice185;
		state.slice183 = state.slice184 ^ state.slice183;
		state.slice186 = state.slice39 & ~state.slice184;
		state.slice186 = state.slice31 ^ state.slice186;
		state.slice187 = state.slice184 ^ state.slice39;
		// slice145 absorbs slice24's entry value, then feeds three independent branches (with
		// slice149, with slice120 and with slice25). slice145 is not rewritten later, and slice24
		// is only updated much further down, after this read.
		state.slice145 = state.slice24 ^ state.slice145;
		state.slice188 = state.slice145 & state.slice149;
		state.slice188 = state.slice62 ^ state.slice188;
		state.slice188 = state.slice40 & ~state.slice188;
		state.slice188 = state.slice170 ^ state.slice188;
		state.slice107 = state.slice188 ^ state.slice107;
		// The same gate output is chained through two accumulators: first into slice107, then the
		// new slice107 into slice37. slice37 then becomes one of the two inputs keyed on by the
		// slice7 precomputation.
		state.slice37 = state.slice107 ^ state.slice37;
		state.slice120 = state.slice145 ^ state.slice120;
		state.slice120 = state.slice40 & ~state.slice120;
		state.slice120 = state.slice77 ^ state.slice120;
		// AND-NOT clears the lanes where slice32 is set. slice32 is rewritten later in the slice23
		// group, so this gate sees its entry value.
		state.slice120 = state.slice120 & ~state.slice32;
		state.slice25 = state.slice145 ^ state.slice25;
		state.slice103 = state.slice25 ^ state.slice103;
		state.slice120 = state.slice103 ^ state.slice120;
		state.slice89 = state.slice120 ^ state.slice89;
		// slice0 is cleared wherever slice129 is set, using slice129's entry value. slice129 is
		// updated later by XOR with slice57, and moving that update above this line would change
		// slice0 and the slice19 and slice71 chains built on it.
		state.slice0 = state.slice0 & ~state.slice129;
		state.slice169 = state.slice0 ^ state.slice169;
		state.slice109 = state.slice169 ^ state.slice109;
		state.slice109 = state.slice75 & ~state.slice109;
		state.slice109 = state.slice16 ^ state.slice109;
		state.slice42 = state.slice109 ^ state.slice42;
		// With slice42 updated, many of the following gates AND slice42 (or its complement) with
		// one operand, mix in a second field by XOR, and then mask with slice26 or slice124.
		state.slice109 = state.slice152 ^ state.slice42;
		// slice80 becomes slice42 & ~slice80, which depends on its own old value. For example,
		// slice42 = 1111 and slice80 = 0101 give 1010.
		state.slice80 = state.slice42 & ~state.slice80;
		state.slice141 = state.slice42 & state.slice141;
		state.slice141 = state.slice151 ^ state.slice141;
		state.slice141 = state.slice26 & ~state.slice141;
		state.slice151 = state.slice42 & ~state.slice34;
		state.slice151 = state.slice13 ^ state.slice151;
		state.slice151 = state.slice26 & state.slice151;
		state.slice13 = state.slice42 & state.slice50;
		state.slice13 = state.slice59 ^ state.slice13;
		state.slice144 = state.slice42 & state.slice144;
		state.slice144 = state.slice26 & state.slice144;
		state.slice144 = state.slice80 ^ state.slice144;
		// OR with slice124 forces lanes where slice124 is 1 to 1, so those lanes carry nothing
		// from slice144. slice124 still holds its entry value here and is updated later in the
		// slice55 group.
		state.slice144 = state.slice124 | state.slice144;
		state.slice78 = state.slice42 & state.slice78;
		state.slice78 = state.slice138 ^ state.slice78;
		state.slice27 = state.slice42 & state.slice27;
		state.slice27 = state.slice26 & ~state.slice27;
		state.slice165 = state.slice42 & ~state.slice165;
		state.slice165 = state.slice152 ^ state.slice165;
		state.slice165 = state.slice26 & ~state.slice165;
		state.slice165 = state.slice78 ^ state.slice165;
		state.slice165 = state.slice124 | state.slice165;
		state.slice52 = state.slice42 & ~state.slice52;
		state.slice52 = state.slice137 ^ state.slice52;
		// Partial terms from the slice42 block are XORed together and folded into slice7, which
		// the next gates key on.
		state.slice141 = state.slice52 ^ state.slice141;
		state.slice165 = state.slice141 ^ state.slice165;
		state.slice7 = state.slice165 ^ state.slice7;
		state.slice81 = state.slice7 & ~state.slice81;
		// With slice7 updated, the two-input functions of slice7 and slice37 are precomputed into
		// freed fields: AND-NOT both ways, OR and AND. The slice61 block reads them once slice61
		// is updated.
		state.slice165 = state.slice7 & ~state.slice37;
		state.slice141 = state.slice37 | state.slice7;
		// Since slice141 = slice37 | slice7, slice141 & ~slice37 equals slice7 & ~slice37, the
		// value slice165 already holds. The two copies then go separate ways.
		state.slice52 = state.slice141 & ~state.slice37;
		state.slice137 = state.slice7 & state.slice37;
		state.slice78 = state.slice37 & ~state.slice7;
		state.slice79 = state.slice42 & state.slice79;
		state.slice79 = state.slice106 ^ state.slice79;
		state.slice151 = state.slice79 ^ state.slice151;
		state.slice151 = state.slice124 | state.slice151;
		state.slice110 = state.slice42 & ~state.slice110;
		state.slice110 = state.slice116 ^ state.slice110;
		state.slice110 = state.slice26 & state.slice110;
		state.slice110 = state.slice13 ^ state.slice110;
		state.slice151 = state.slice110 ^ state.slice151;
		state.slice47 = state.slice151 ^ state.slice47;
		state.slice85 = state.slice47 & ~state.slice85;
		state.slice166 = state.slice42 & state.slice166;
		state.slice166 = state.slice35 ^ state.slice166;
		state.slice166 = state.slice26 & state.slice166;
		state.slice166 = state.slice109 ^ state.slice166;
		state.slice142 = state.slice42 & ~state.slice142;
		state.slice142 = state.slice118 ^ state.slice142;
		state.slice73 = state.slice42 & ~state.slice73;
		state.slice73 = state.slice69 ^ state.slice73;
		state.slice73 = state.slice26 & ~state.slice73;
		state.slice73 = state.slice142 ^ state.slice73;
		// AND-NOT with slice124 zeroes the lanes where slice124 is set. The neighbouring terms use
		// OR with slice124 instead, which saturates those lanes to 1.
		state.slice73 = state.slice73 & ~state.slice124;
		state.slice73 = state.slice166 ^ state.slice73;
		state.slice161 = state.slice73 ^ state.slice161;
		// slice73 is reused as slice161 | slice134 right after its earlier value was folded into
		// slice161. This new value is next read in the slice117 block.
		state.slice73 = state.slice161 | state.slice134;
		state.slice3 = state.slice3 & ~state.slice42;
		state.slice3 = state.slice138 ^ state.slice3;
		state.slice27 = state.slice3 ^ state.slice27;
		state.slice144 = state.slice27 ^ state.slice144;
		state.slice21 = state.slice144 ^ state.slice21;
		// This reads slice0 as masked by slice129 above, not slice0's entry value.
		state.slice19 = state.slice19 & ~state.slice0;
		state.slice19 = state.slice117 & ~state.slice19;
		state.slice19 = state.slice131 ^ state.slice19;
		state.slice128 = state.slice19 ^ state.slice128;
		// slice38 is updated here and drives the longest block of the call. Every read of slice38
		// up to its second update, in the slice117 block, uses this value.
		state.slice38 = state.slice128 ^ state.slice38;
		state.slice128 = state.slice38 & ~state.slice66;
		state.slice128 = state.slice43 ^ state.slice128;
		// slice19 takes slice128 & ~slice54 before slice128 is overwritten with slice54 |
		// slice128. Swapping the two statements would feed the OR result into slice19.
		state.slice19 = state.slice128 & ~state.slice54;
		state.slice128 = state.slice54 | state.slice128;
		state.slice131 = state.slice157 ^ state.slice38;
		state.slice144 = state.slice131 & ~state.slice54;
		state.slice111 = state.slice131 ^ state.slice111;
		state.slice27 = state.slice125 ^ state.slice38;
		state.slice27 = state.slice27 & ~state.slice54;
		state.slice3 = state.slice38 & state.slice164;
		state.slice3 = state.slice43 ^ state.slice3;
		state.slice88 = state.slice88 | state.slice38;
		state.slice88 = state.slice17 ^ state.slice88;
		state.slice143 = state.slice38 | state.slice143;
		state.slice143 = state.slice104 ^ state.slice143;
		state.slice143 = state.slice132 | state.slice143;
		state.slice104 = state.slice57 ^ state.slice38;
		state.slice100 = state.slice104 ^ state.slice100;
		state.slice104 = state.slice38 & ~state.slice164;
		state.slice104 = state.slice157 ^ state.slice104;
		state.slice90 = state.slice90 | state.slice38;
		state.slice90 = state.slice96 ^ state.slice90;
		state.slice17 = state.slice68 | state.slice38;
		state.slice17 = state.slice132 | state.slice17;
		state.slice138 = state.slice38 & state.slice43;
		state.slice166 = state.slice138 & ~state.slice54;
		state.slice142 = state.slice38 & state.slice30;
		state.slice142 = state.slice30 ^ state.slice142;
		state.slice144 = state.slice142 ^ state.slice144;
		state.slice142 = state.slice38 & ~state.slice91;
		state.slice142 = state.slice43 ^ state.slice142;
		state.slice19 = state.slice142 ^ state.slice19;
		// OR with slice76 uses the entry value of slice76, which is updated only in the slice117
		// block. As with the other slice76 masks in this block, the later update does not reach
		// this term.
		state.slice19 = state.slice76 | state.slice19;
		state.slice146 = state.slice38 & state.slice146;
		state.slice146 = state.slice126 ^ state.slice146;
		state.slice142 = state.slice133 & ~state.slice38;
		state.slice142 = state.slice92 ^ state.slice142;
		state.slice142 = state.slice142 & ~state.slice132;
		state.slice142 = state.slice113 ^ state.slice142;
		state.slice142 = state.slice56 & ~state.slice142;
		state.slice142 = state.slice100 ^ state.slice142;
		state.slice112 = state.slice142 ^ state.slice112;
		// slice142 restarts from slice38 & slice30. Its earlier values have already been folded
		// into slice144, slice19 and slice112.
		state.slice142 = state.slice38 & state.slice30;
		state.slice142 = state.slice142 & ~state.slice54;
		state.slice100 = state.slice38 & ~state.slice30;
		state.slice100 = state.slice43 ^ state.slice100;
		state.slice100 = state.slice100 & ~state.slice54;
		state.slice100 = state.slice104 ^ state.slice100;
		state.slice100 = state.slice100 & ~state.slice76;
		state.slice100 = state.slice3 ^ state.slice100;
		// slice46 is mixed into several outputs of this block as a final mask, by OR here and by
		// OR or AND-NOT in the sibling terms.
		state.slice100 = state.slice46 | state.slice100;
		state.slice3 = state.slice38 & state.slice126;
		state.slice17 = state.slice3 ^ state.slice17;
		state.slice17 = state.slice56 & state.slice17;
		state.slice3 = state.slice38 & ~state.slice164;
		state.slice3 = state.slice139 ^ state.slice3;
		state.slice104 = state.slice54 | state.slice3;
		state.slice142 = state.slice3 ^ state.slice142;
		state.slice150 = state.slice150 | state.slice38;
		state.slice150 = state.slice87 ^ state.slice150;
		state.slice150 = state.slice150 & ~state.slice132;
		state.slice150 = state.slice88 ^ state.slice150;
		state.slice88 = state.slice38 & state.slice164;
		state.slice88 = state.slice139 ^ state.slice88;
		state.slice27 = state.slice88 ^ state.slice27;
		state.slice27 = state.slice76 | state.slice27;
		state.slice27 = state.slice144 ^ state.slice27;
		state.slice27 = state.slice27 | state.slice46;
		state.slice144 = state.slice38 & state.slice157;
		state.slice144 = state.slice139 ^ state.slice144;
		state.slice65 = state.slice38 & state.slice65;
		state.slice65 = state.slice70 ^ state.slice65;
		state.slice143 = state.slice65 ^ state.slice143;
		state.slice65 = state.slice38 & ~state.slice139;
		state.slice65 = state.slice157 ^ state.slice65;
		state.slice148 = state.slice65 ^ state.slice148;
		state.slice166 = state.slice65 ^ state.slice166;
		state.slice166 = state.slice166 & ~state.slice76;
		state.slice57 = state.slice57 | state.slice38;
		state.slice57 = state.slice70 ^ state.slice57;
		state.slice57 = state.slice132 | state.slice57;
		state.slice57 = state.slice90 ^ state.slice57;
		state.slice57 = state.slice56 & state.slice57;
		state.slice57 = state.slice143 ^ state.slice57;
		state.slice51 = state.slice57 ^ state.slice51;
		state.slice57 = state.slice38 & state.slice30;
		state.slice57 = state.slice91 ^ state.slice57;
		state.slice91 = state.slice54 & ~state.slice57;
		state.slice91 = state.slice65 ^ state.slice91;
		state.slice91 = state.slice91 & ~state.slice76;
		state.slice91 = state.slice142 ^ state.slice91;
		state.slice91 = state.slice46 | state.slice91;
		state.slice57 = state.slice54 | state.slice57;
		state.slice57 = state.slice138 ^ state.slice57;
		state.slice57 = state.slice76 | state.slice57;
		state.slice57 = state.slice148 ^ state.slice57;
		state.slice57 = state.slice57 & ~state.slice46;
		state.slice148 = state.slice38 & ~state.slice66;
		state.slice148 = state.slice54 | state.slice148;
		state.slice148 = state.slice144 ^ state.slice148;
		state.slice19 = state.slice148 ^ state.slice19;
		state.slice100 = state.slice19 ^ state.slice100;
		// slice9 absorbs the slice100 term. The gates that follow precompute combinations of
		// slice9 with slice134, masked by slice63 and slice89, for the slice115 block.
		state.slice9 = state.slice100 ^ state.slice9;
		state.slice100 = state.slice9 ^ state.slice134;
		state.slice19 = state.slice100 & ~state.slice63;
		state.slice148 = state.slice134 & ~state.slice9;
		state.slice144 = state.slice148 & state.slice63;
		// This recomputes slice134 & ~slice9, the same value slice148 just received. slice148 goes
		// into slice144 while this copy is kept in slice138.
		state.slice138 = state.slice134 & ~state.slice9;
		state.slice142 = state.slice134 & state.slice9;
		// slice9 ^ (slice134 & slice9) equals slice9 & ~slice134.
		state.slice142 = state.slice9 ^ state.slice142;
		state.slice19 = state.slice142 ^ state.slice19;
		state.slice19 = state.slice89 & ~state.slice19;
		state.slice133 = state.slice38 & ~state.slice133;
		state.slice133 = state.slice126 ^ state.slice133;
		state.slice133 = state.slice132 | state.slice133;
		state.slice133 = state.slice146 ^ state.slice133;
		state.slice133 = state.slice56 & ~state.slice133;
		state.slice133 = state.slice150 ^ state.slice133;
		state.slice55 = state.slice133 ^ state.slice55;
		// slice55 is now updated, and the slice178 to slice187 helpers from the first block are
		// combined with it. The results are then masked with slice47 and slice89.
		state.slice140 = state.slice140 & state.slice55;
		state.slice140 = state.slice153 ^ state.slice140;
		state.slice140 = state.slice47 & ~state.slice140;
		state.slice179 = state.slice55 | state.slice179;
		state.slice179 = state.slice153 ^ state.slice179;
		state.slice85 = state.slice179 ^ state.slice85;
		state.slice58 = state.slice58 & ~state.slice55;
		state.slice58 = state.slice147 ^ state.slice58;
		state.slice58 = state.slice47 & state.slice58;
		state.slice179 = state.slice180 & state.slice55;
		state.slice179 = state.slice160 ^ state.slice179;
		state.slice140 = state.slice179 ^ state.slice140;
		state.slice140 = state.slice89 & ~state.slice140;
		state.slice140 = state.slice85 ^ state.slice140;
		// slice86 absorbs this result by XOR and becomes an input mask for the slice24 block.
		state.slice86 = state.slice140 ^ state.slice86;
		state.slice140 = state.slice55 & state.slice147;
		state.slice140 = state.slice63 ^ state.slice140;
		state.slice187 = state.slice55 & ~state.slice187;
		state.slice187 = state.slice8 ^ state.slice187;
		state.slice187 = state.slice47 & ~state.slice187;
		state.slice184 = state.slice184 & state.slice55;
		state.slice184 = state.slice182 ^ state.slice184;
		state.slice184 = state.slice47 & ~state.slice184;
		state.slice184 = state.slice140 ^ state.slice184;
		state.slice140 = state.slice183 & state.slice55;
		state.slice140 = state.slice185 ^ state.slice140;
		state.slice140 = state.slice47 & state.slice140;
		state.slice185 = state.slice55 | state.slice63;
		state.slice185 = state.slice95 ^ state.slice185;
		state.slice182 = state.slice55 & ~state.slice95;
		state.slice182 = state.slice155 ^ state.slice182;
		state.slice182 = state.slice47 & state.slice182;
		state.slice182 = state.slice185 ^ state.slice182;
		state.slice186 = state.slice186 & ~state.slice55;
		state.slice186 = state.slice147 ^ state.slice186;
		state.slice180 = state.slice55 & ~state.slice180;
		state.slice180 = state.slice63 ^ state.slice180;
		state.slice187 = state.slice180 ^ state.slice187;
		state.slice187 = state.slice89 & ~state.slice187;
		state.slice187 = state.slice182 ^ state.slice187;
		// slice187 is not XORed into itself here; it is kept as a fresh value combined with
		// slice56's entry value. slice56 is rewritten only later in the slice117 block.
		state.slice187 = state.slice187 ^ state.slice56;
		state.slice178 = state.slice55 & ~state.slice178;
		state.slice178 = state.slice95 ^ state.slice178;
		state.slice58 = state.slice178 ^ state.slice58;
		state.slice18 = state.slice18 & state.slice55;
		state.slice18 = state.slice48 ^ state.slice18;
		state.slice140 = state.slice18 ^ state.slice140;
		state.slice140 = state.slice89 & ~state.slice140;
		state.slice140 = state.slice184 ^ state.slice140;
		state.slice10 = state.slice140 ^ state.slice10;
		state.slice183 = state.slice183 & state.slice55;
		state.slice183 = state.slice181 ^ state.slice183;
		state.slice183 = state.slice47 & ~state.slice183;
		state.slice183 = state.slice186 ^ state.slice183;
		state.slice183 = state.slice89 & state.slice183;
		state.slice183 = state.slice58 ^ state.slice183;
		// slice124 is updated only after all of its earlier mask uses in the slice42 block. The
		// masks in the slice117 and slice26 blocks read this new value.
		state.slice124 = state.slice183 ^ state.slice124;
		state.slice96 = state.slice38 & ~state.slice96;
		state.slice96 = state.slice68 ^ state.slice96;
		state.slice96 = state.slice96 & ~state.slice132;
		state.slice68 = state.slice38 & ~state.slice30;
		state.slice68 = state.slice139 ^ state.slice68;
		state.slice68 = state.slice68 & state.slice54;
		state.slice68 = state.slice131 ^ state.slice68;
		state.slice131 = state.slice38 & ~state.slice164;
		state.slice131 = state.slice125 ^ state.slice131;
		state.slice104 = state.slice131 ^ state.slice104;
		state.slice166 = state.slice104 ^ state.slice166;
		state.slice57 = state.slice166 ^ state.slice57;
		// slice129 is updated here. Every later read, in the slice117 block, uses this value,
		// while the masking of slice0 near the top used the entry value.
		state.slice129 = state.slice57 ^ state.slice129;
		state.slice125 = state.slice38 & state.slice125;
		state.slice125 = state.slice30 ^ state.slice125;
		state.slice125 = state.slice54 | state.slice125;
		state.slice125 = state.slice3 ^ state.slice125;
		state.slice125 = state.slice125 & ~state.slice76;
		state.slice125 = state.slice68 ^ state.slice125;
		state.slice91 = state.slice125 ^ state.slice91;
		// slice121 absorbs the term, and slice91 and slice125 are then set from it, with slice33
		// and slice154, as values left in the state.
		state.slice121 = state.slice91 ^ state.slice121;
		state.slice91 = state.slice121 | state.slice33;
		state.slice125 = state.slice154 & ~state.slice121;
		state.slice66 = state.slice38 & ~state.slice66;
		state.slice66 = state.slice127 ^ state.slice66;
		state.slice128 = state.slice66 ^ state.slice128;
		state.slice128 = state.slice76 | state.slice128;
		state.slice128 = state.slice111 ^ state.slice128;
		state.slice27 = state.slice128 ^ state.slice27;
		// slice61 is updated and combined with the slice7 and slice37 precomputations and with
		// slice31 and slice15.
		state.slice61 = state.slice27 ^ state.slice61;
		state.slice27 = state.slice61 & ~state.slice7;
		state.slice128 = state.slice61 & state.slice7;
		state.slice128 = state.slice37 ^ state.slice128;
		state.slice111 = state.slice61 & state.slice137;
		state.slice66 = state.slice61 & state.slice7;
		state.slice66 = state.slice141 ^ state.slice66;
		state.slice127 = state.slice31 & ~state.slice61;
		state.slice68 = state.slice61 & ~state.slice15;
		state.slice3 = state.slice61 & state.slice78;
		state.slice3 = state.slice137 ^ state.slice3;
		state.slice57 = state.slice61 & ~state.slice7;
		state.slice57 = state.slice137 ^ state.slice57;
		state.slice166 = state.slice61 & ~state.slice37;
		state.slice166 = state.slice141 ^ state.slice166;
		state.slice104 = state.slice52 ^ state.slice61;
		state.slice131 = state.slice61 | state.slice31;
		// (slice61 | slice31) & ~slice31 reduces to slice61 & ~slice31.
		state.slice139 = state.slice131 & ~state.slice31;
		state.slice183 = state.slice15 | state.slice131;
		state.slice58 = state.slice131 & ~state.slice15;
		state.slice186 = state.slice61 & state.slice31;
		// slice31 & ~(slice61 & slice31) reduces to slice31 & ~slice61.
		state.slice181 = state.slice31 & ~state.slice186;
		state.slice140 = state.slice181 & ~state.slice15;
		state.slice184 = state.slice15 | state.slice181;
		state.slice18 = state.slice141 ^ state.slice61;
		state.slice48 = state.slice61 & state.slice7;
		state.slice178 = state.slice61 ^ state.slice31;
		state.slice95 = state.slice61 & ~state.slice137;
		state.slice95 = state.slice7 ^ state.slice95;
		state.slice52 = state.slice61 & ~state.slice52;
		state.slice52 = state.slice37 ^ state.slice52;
		state.slice182 = state.slice61 & state.slice78;
		state.slice182 = state.slice7 ^ state.slice182;
		state.slice180 = state.slice61 & ~state.slice31;
		state.slice180 = state.slice180 & ~state.slice15;
		state.slice147 = state.slice61 & state.slice165;
		state.slice147 = state.slice137 ^ state.slice147;
		state.slice185 = state.slice61 & state.slice7;
		state.slice185 = state.slice137 ^ state.slice185;
		state.slice137 = state.slice38 & ~state.slice30;
		state.slice137 = state.slice113 ^ state.slice137;
		state.slice96 = state.slice137 ^ state.slice96;
		state.slice17 = state.slice96 ^ state.slice17;
		// slice29 is updated and the slice61 terms are masked with it. Results are masked again
		// with slice53 and slice45 and folded into slice2, slice159, slice4 and slice22.
		state.slice29 = state.slice17 ^ state.slice29;
		state.slice17 = state.slice29 & ~state.slice7;
		state.slice17 = state.slice128 ^ state.slice17;
		state.slice182 = state.slice182 & ~state.slice29;
		state.slice182 = state.slice18 ^ state.slice182;
		state.slice18 = state.slice111 & ~state.slice29;
		state.slice18 = state.slice37 ^ state.slice18;
		state.slice18 = state.slice18 & ~state.slice53;
		state.slice147 = state.slice147 & ~state.slice29;
		state.slice147 = state.slice48 ^ state.slice147;
		state.slice141 = state.slice141 | state.slice29;
		state.slice141 = state.slice66 ^ state.slice141;
		state.slice141 = state.slice141 & ~state.slice53;
		state.slice66 = state.slice185 & ~state.slice29;
		state.slice66 = state.slice78 ^ state.slice66;
		state.slice66 = state.slice66 & ~state.slice53;
		state.slice78 = state.slice165 & ~state.slice29;
		state.slice78 = state.slice185 ^ state.slice78;
		state.slice78 = state.slice78 & ~state.slice53;
		state.slice78 = state.slice147 ^ state.slice78;
		state.slice78 = state.slice45 & ~state.slice78;
		state.slice147 = state.slice29 & ~state.slice7;
		state.slice147 = state.slice165 ^ state.slice147;
		state.slice165 = state.slice3 & ~state.slice29;
		state.slice165 = state.slice52 ^ state.slice165;
		state.slice66 = state.slice165 ^ state.slice66;
		state.slice66 = state.slice45 & ~state.slice66;
		state.slice165 = state.slice21 & ~state.slice29;
		state.slice52 = state.slice29 | state.slice104;
		state.slice52 = state.slice52 & ~state.slice53;
		state.slice166 = state.slice166 | state.slice29;
		state.slice166 = state.slice57 ^ state.slice166;
		state.slice166 = state.slice53 | state.slice166;
		state.slice166 = state.slice17 ^ state.slice166;
		state.slice78 = state.slice166 ^ state.slice78;
		state.slice2 = state.slice78 ^ state.slice2;
		state.slice78 = state.slice29 & state.slice27;
		state.slice78 = state.slice78 & ~state.slice53;
		state.slice78 = state.slice147 ^ state.slice78;
		state.slice78 = state.slice45 & ~state.slice78;
		state.slice147 = state.slice95 & ~state.slice29;
		state.slice147 = state.slice128 ^ state.slice147;
		state.slice52 = state.slice147 ^ state.slice52;
		state.slice66 = state.slice52 ^ state.slice66;
		state.slice159 = state.slice66 ^ state.slice159;
		state.slice111 = state.slice29 & ~state.slice111;
		state.slice111 = state.slice95 ^ state.slice111;
		state.slice18 = state.slice111 ^ state.slice18;
		state.slice104 = state.slice29 & ~state.slice104;
		state.slice104 = state.slice128 ^ state.slice104;
		state.slice141 = state.slice104 ^ state.slice141;
		state.slice141 = state.slice45 & ~state.slice141;
		state.slice141 = state.slice18 ^ state.slice141;
		state.slice4 = state.slice141 ^ state.slice4;
		state.slice27 = state.slice29 & state.slice27;
		state.slice27 = state.slice3 ^ state.slice27;
		state.slice27 = state.slice53 | state.slice27;
		state.slice27 = state.slice182 ^ state.slice27;
		state.slice78 = state.slice27 ^ state.slice78;
		state.slice22 = state.slice78 ^ state.slice22;
		// Once slice22 is updated, its pairwise functions with slice187 are prepared for the
		// slice14 block.
		state.slice78 = state.slice187 | state.slice22;
		state.slice27 = state.slice187 ^ state.slice22;
		state.slice182 = state.slice187 & ~state.slice22;
		state.slice3 = state.slice182 | state.slice22;
		state.slice141 = state.slice22 & ~state.slice187;
		// slice22 & ~(slice22 & ~slice187) reduces to slice22 & slice187, the value slice104
		// receives next.
		state.slice18 = state.slice22 & ~state.slice141;
		state.slice104 = state.slice22 & state.slice187;
		state.slice71 = state.slice0 ^ state.slice71;
		state.slice114 = state.slice71 ^ state.slice114;
		state.slice114 = state.slice117 & ~state.slice114;
		state.slice114 = state.slice94 ^ state.slice114;
		state.slice102 = state.slice114 ^ state.slice102;
		// slice44 is updated and starts a block keyed on slice44, slice132 and slice122, masked by
		// slice56, slice36 and slice108.
		state.slice44 = state.slice102 ^ state.slice44;
		state.slice102 = state.slice44 & ~state.slice132;
		// slice114 and slice102 both receive slice102 & ~slice122 here. They then diverge: one is
		// XORed with slice102 ^ slice132, the other with slice94.
		state.slice114 = state.slice102 & ~state.slice122;
		state.slice102 = state.slice102 & ~state.slice122;
		state.slice94 = state.slice132 | state.slice44;
		state.slice71 = state.slice122 | state.slice94;
		// slice94 ^ (slice122 | slice94) equals slice122 & ~slice94. For example, slice94 = 0011
		// and slice122 = 0101 give 0111 ^ 0011 = 0100.
		state.slice71 = state.slice94 ^ state.slice71;
		state.slice82 = state.slice71 ^ state.slice82;
		state.slice82 = state.slice36 | state.slice82;
		state.slice71 = state.slice94 & ~state.slice132;
		state.slice71 = state.slice122 | state.slice71;
		state.slice102 = state.slice94 ^ state.slice102;
		state.slice102 = state.slice56 & ~state.slice102;
		state.slice102 = state.slice132 ^ state.slice102;
		state.slice162 = state.slice102 ^ state.slice162;
		state.slice162 = state.slice108 | state.slice162;
		state.slice102 = state.slice132 & ~state.slice44;
		state.slice99 = state.slice102 ^ state.slice99;
		state.slice99 = state.slice56 & state.slice99;
		state.slice82 = state.slice99 ^ state.slice82;
		state.slice82 = state.slice82 & ~state.slice108;
		state.slice99 = state.slice102 & ~state.slice122;
		state.slice99 = state.slice99 & ~state.slice56;
		state.slice99 = state.slice36 | state.slice99;
		state.slice102 = state.slice102 & ~state.slice122;
		state.slice102 = state.slice94 ^ state.slice102;
		state.slice101 = state.slice102 ^ state.slice101;
		state.slice101 = state.slice36 | state.slice101;
		state.slice102 = state.slice44 ^ state.slice132;
		// slice0 is reused as scratch here. Its masked value was already consumed by the slice19
		// and slice71 chains.
		state.slice0 = state.slice122 | state.slice102;
		state.slice0 = state.slice94 ^ state.slice0;
		state.slice128 = state.slice56 & ~state.slice0;
		state.slice114 = state.slice102 ^ state.slice114;
		state.slice114 = state.slice56 | state.slice114;
		state.slice111 = state.slice44 & state.slice132;
		state.slice72 = state.slice111 ^ state.slice72;
		state.slice72 = state.slice36 | state.slice72;
		state.slice95 = state.slice111 & ~state.slice122;
		state.slice95 = state.slice94 ^ state.slice95;
		state.slice95 = state.slice36 | state.slice95;
		state.slice66 = state.slice122 | state.slice111;
		// slice111 ^ (slice122 | slice111) equals slice122 & ~slice111.
		state.slice66 = state.slice111 ^ state.slice66;
		state.slice163 = state.slice66 ^ state.slice163;
		state.slice163 = state.slice36 | state.slice163;
		state.slice66 = state.slice111 & state.slice56;
		state.slice52 = state.slice122 | state.slice111;
		state.slice52 = state.slice102 ^ state.slice52;
		state.slice66 = state.slice52 ^ state.slice66;
		state.slice99 = state.slice66 ^ state.slice99;
		state.slice66 = state.slice132 & ~state.slice111;
		state.slice52 = state.slice122 | state.slice66;
		state.slice52 = state.slice56 & ~state.slice52;
		state.slice147 = state.slice122 | state.slice66;
		state.slice147 = state.slice94 ^ state.slice147;
		state.slice52 = state.slice147 ^ state.slice52;
		state.slice95 = state.slice52 ^ state.slice95;
		state.slice95 = state.slice95 & ~state.slice108;
		state.slice71 = state.slice66 ^ state.slice71;
		state.slice156 = state.slice71 ^ state.slice156;
		state.slice72 = state.slice156 ^ state.slice72;
		state.slice162 = state.slice72 ^ state.slice162;
		// slice23 absorbs the slice162 result and keys the next block together with slice61,
		// slice131, slice186 and slice15.
		state.slice23 = state.slice162 ^ state.slice23;
		state.slice162 = state.slice139 ^ state.slice23;
		state.slice72 = state.slice15 | state.slice162;
		state.slice156 = state.slice162 & state.slice15;
		state.slice156 = state.slice162 ^ state.slice156;
		state.slice156 = state.slice7 & ~state.slice156;
		state.slice162 = state.slice23 & ~state.slice186;
		state.slice162 = state.slice131 ^ state.slice162;
		state.slice68 = state.slice162 ^ state.slice68;
		state.slice68 = state.slice7 & ~state.slice68;
		state.slice66 = state.slice23 & state.slice178;
		state.slice66 = state.slice131 ^ state.slice66;
		state.slice66 = state.slice15 | state.slice66;
		state.slice52 = state.slice23 & ~state.slice131;
		state.slice52 = state.slice127 ^ state.slice52;
		state.slice72 = state.slice52 ^ state.slice72;
		state.slice72 = state.slice7 & ~state.slice72;
		state.slice52 = state.slice23 & state.slice61;
		state.slice66 = state.slice52 ^ state.slice66;
		state.slice72 = state.slice66 ^ state.slice72;
		state.slice72 = state.slice39 & state.slice72;
		state.slice66 = state.slice23 & ~state.slice186;
		state.slice66 = state.slice127 ^ state.slice66;
		state.slice180 = state.slice66 ^ state.slice180;
		state.slice68 = state.slice180 ^ state.slice68;
		state.slice68 = state.slice39 & state.slice68;
		state.slice180 = state.slice23 & state.slice61;
		state.slice180 = state.slice31 ^ state.slice180;
		state.slice140 = state.slice180 ^ state.slice140;
		state.slice140 = state.slice7 & state.slice140;
		state.slice180 = state.slice23 & ~state.slice131;
		state.slice180 = state.slice139 ^ state.slice180;
		state.slice140 = state.slice180 ^ state.slice140;
		state.slice140 = state.slice39 & ~state.slice140;
		state.slice178 = state.slice23 & ~state.slice178;
		state.slice178 = state.slice186 ^ state.slice178;
		state.slice58 = state.slice178 ^ state.slice58;
		state.slice178 = state.slice23 & state.slice131;
		state.slice178 = state.slice181 ^ state.slice178;
		state.slice184 = state.slice178 ^ state.slice184;
		state.slice184 = state.slice7 & state.slice184;
		state.slice83 = state.slice178 ^ state.slice83;
		state.slice81 = state.slice83 ^ state.slice81;
		state.slice140 = state.slice81 ^ state.slice140;
		// slice140 absorbs slice122 as it stands here. slice122 is reassigned later from slice44
		// and slice102, and that change does not reach this term.
		state.slice140 = state.slice140 ^ state.slice122;
		state.slice81 = state.slice23 & state.slice61;
		state.slice81 = state.slice61 ^ state.slice81;
		state.slice81 = state.slice81 & state.slice15;
		state.slice81 = state.slice7 & ~state.slice81;
		state.slice81 = state.slice58 ^ state.slice81;
		state.slice58 = state.slice23 & ~state.slice131;
		state.slice58 = state.slice131 ^ state.slice58;
		state.slice183 = state.slice58 ^ state.slice183;
		state.slice183 = state.slice7 & state.slice183;
		state.slice183 = state.slice39 & ~state.slice183;
		state.slice183 = state.slice81 ^ state.slice183;
		// slice32 is updated here. slice183, slice81 and slice58 then receive the same value,
		// slice32 & ~slice159, and each is later combined with a different term.
		state.slice32 = state.slice183 ^ state.slice32;
		state.slice183 = state.slice32 & ~state.slice159;
		state.slice81 = state.slice32 & ~state.slice159;
		state.slice58 = state.slice32 & ~state.slice159;
		state.slice131 = state.slice159 | state.slice32;
		// slice32 ^ (slice159 | slice32) equals slice159 & ~slice32.
		state.slice131 = state.slice32 ^ state.slice131;
		state.slice83 = state.slice159 | state.slice32;
		state.slice178 = state.slice23 & ~state.slice61;
		state.slice178 = state.slice139 ^ state.slice178;
		state.slice139 = state.slice178 ^ state.slice15;
		state.slice184 = state.slice139 ^ state.slice184;
		state.slice68 = state.slice184 ^ state.slice68;
		state.slice50 = state.slice68 ^ state.slice50;
		// Once slice50 is updated, its pairwise functions with slice4 (OR, AND, XOR and AND-NOT
		// both ways) are prepared for the slice26 block.
		state.slice68 = state.slice4 | state.slice50;
		state.slice184 = state.slice50 & state.slice4;
		state.slice139 = state.slice50 ^ state.slice4;
		state.slice181 = state.slice4 & ~state.slice50;
		// slice4 & ~(slice4 & ~slice50) reduces to slice4 & slice50, the same value slice184
		// holds.
		state.slice186 = state.slice4 & ~state.slice181;
		state.slice180 = state.slice50 & ~state.slice4;
		state.slice66 = state.slice4 | state.slice180;
		state.slice178 = state.slice15 | state.slice178;
		state.slice178 = state.slice162 ^ state.slice178;
		state.slice156 = state.slice178 ^ state.slice156;
		state.slice72 = state.slice156 ^ state.slice72;
		// slice54 absorbs this result last in the group, after its many mask uses in the slice38
		// block read its entry value.
		state.slice54 = state.slice72 ^ state.slice54;
		state.slice71 = state.slice56 | state.slice71;
		state.slice71 = state.slice0 ^ state.slice71;
		state.slice71 = state.slice71 & ~state.slice36;
		state.slice111 = state.slice56 | state.slice111;
		state.slice163 = state.slice111 ^ state.slice163;
		state.slice163 = state.slice108 | state.slice163;
		state.slice163 = state.slice99 ^ state.slice163;
		// slice117 is updated and drives the next block with slice134, slice11, slice161, slice129
		// and slice41. Many partial terms are masked with slice112 and then folded into slice14,
		// slice105, slice36, slice38, slice76 and slice24.
		state.slice117 = state.slice163 ^ state.slice117;
		state.slice163 = state.slice117 & ~state.slice134;
		state.slice99 = state.slice163 & ~state.slice11;
		state.slice99 = state.slice117 ^ state.slice99;
		state.slice111 = state.slice161 | state.slice99;
		state.slice111 = state.slice117 ^ state.slice111;
		state.slice111 = state.slice41 | state.slice111;
		state.slice56 = state.slice163 & ~state.slice161;
		state.slice0 = state.slice163 & ~state.slice161;
		state.slice158 = state.slice117 & ~state.slice158;
		state.slice158 = state.slice1 ^ state.slice158;
		state.slice1 = state.slice129 & state.slice158;
		state.slice72 = state.slice117 | state.slice67;
		state.slice72 = state.slice72 & ~state.slice129;
		state.slice72 = state.slice158 ^ state.slice72;
		state.slice158 = state.slice134 & ~state.slice117;
		state.slice156 = state.slice158 & ~state.slice11;
		state.slice178 = state.slice156 & ~state.slice161;
		state.slice156 = state.slice161 | state.slice156;
		state.slice130 = state.slice117 | state.slice130;
		state.slice130 = state.slice64 ^ state.slice130;
		state.slice1 = state.slice130 ^ state.slice1;
		state.slice130 = state.slice134 | state.slice117;
		state.slice162 = state.slice11 | state.slice130;
		state.slice127 = state.slice161 | state.slice130;
		// slice130 ^ (slice161 | slice130) equals slice161 & ~slice130.
		state.slice127 = state.slice130 ^ state.slice127;
		// slice52 takes slice130 & ~slice11 and is rebuilt from it again a few gates later.
		// slice147 and slice17 also start from this same value before each is combined
		// differently.
		state.slice52 = state.slice130 & ~state.slice11;
		state.slice52 = state.slice134 ^ state.slice52;
		state.slice0 = state.slice52 ^ state.slice0;
		state.slice0 = state.slice41 | state.slice0;
		state.slice52 = state.slice130 & ~state.slice11;
		state.slice147 = state.slice130 & ~state.slice11;
		state.slice94 = state.slice130 & ~state.slice117;
		state.slice166 = state.slice11 | state.slice94;
		state.slice166 = state.slice163 ^ state.slice166;
		state.slice17 = state.slice130 & ~state.slice11;
		state.slice17 = state.slice161 | state.slice17;
		state.slice168 = state.slice117 & state.slice168;
		state.slice168 = state.slice129 & ~state.slice168;
		state.slice57 = state.slice134 & state.slice117;
		state.slice185 = state.slice57 & ~state.slice11;
		state.slice185 = state.slice117 ^ state.slice185;
		state.slice48 = state.slice161 | state.slice185;
		state.slice185 = state.slice185 & state.slice161;
		state.slice185 = state.slice117 ^ state.slice185;
		state.slice185 = state.slice41 | state.slice185;
		state.slice96 = state.slice117 & ~state.slice57;
		state.slice137 = state.slice11 | state.slice96;
		state.slice137 = state.slice130 ^ state.slice137;
		state.slice156 = state.slice137 ^ state.slice156;
		state.slice111 = state.slice156 ^ state.slice111;
		state.slice147 = state.slice96 ^ state.slice147;
		state.slice73 = state.slice147 ^ state.slice73;
		state.slice73 = state.slice73 & ~state.slice41;
		state.slice73 = state.slice127 ^ state.slice73;
		state.slice73 = state.slice112 & ~state.slice73;
		state.slice178 = state.slice57 ^ state.slice178;
		state.slice127 = state.slice57 & ~state.slice11;
		state.slice127 = state.slice158 ^ state.slice127;
		state.slice158 = state.slice11 | state.slice117;
		state.slice158 = state.slice130 ^ state.slice158;
		state.slice158 = state.slice161 & ~state.slice158;
		state.slice158 = state.slice117 ^ state.slice158;
		state.slice158 = state.slice158 & ~state.slice41;
		// slice6 is masked by the new slice117 using its own entry value, then waits to be folded
		// into slice119. slice172 is treated the same way further down.
		state.slice6 = state.slice6 & ~state.slice117;
		state.slice74 = state.slice117 & state.slice74;
		state.slice74 = state.slice98 ^ state.slice74;
		state.slice74 = state.slice129 & state.slice74;
		state.slice74 = state.slice176 ^ state.slice74;
		state.slice74 = state.slice161 | state.slice74;
		state.slice74 = state.slice1 ^ state.slice74;
		// slice42 gets a second update in this call. The slice26 block at the end reads this newer
		// value, not the one used by the slice42 block above.
		state.slice42 = state.slice74 ^ state.slice42;
		state.slice74 = state.slice42 & ~state.slice186;
		state.slice74 = state.slice50 ^ state.slice74;
		state.slice74 = state.slice124 | state.slice74;
		state.slice1 = state.slice42 & ~state.slice180;
		state.slice176 = state.slice134 ^ state.slice117;
		state.slice98 = state.slice176 & ~state.slice11;
		state.slice98 = state.slice57 ^ state.slice98;
		state.slice48 = state.slice98 ^ state.slice48;
		state.slice185 = state.slice48 ^ state.slice185;
		state.slice162 = state.slice176 ^ state.slice162;
		state.slice17 = state.slice162 ^ state.slice17;
		state.slice0 = state.slice17 ^ state.slice0;
		state.slice73 = state.slice0 ^ state.slice73;
		// slice14 is updated and combined with the slice22 and slice187 precomputations.
		state.slice14 = state.slice73 ^ state.slice14;
		state.slice73 = state.slice14 & state.slice187;
		// slice187 ^ (slice14 & slice187) equals slice187 & ~slice14.
		state.slice73 = state.slice187 ^ state.slice73;
		state.slice0 = state.slice78 ^ state.slice14;
		state.slice17 = state.slice14 & state.slice187;
		state.slice17 = state.slice22 ^ state.slice17;
		state.slice162 = state.slice14 & state.slice141;
		state.slice48 = state.slice14 & ~state.slice187;
		// slice187 ^ (slice14 & ~slice187) equals slice187 | slice14.
		state.slice48 = state.slice187 ^ state.slice48;
		state.slice98 = state.slice14 & state.slice22;
		state.slice98 = state.slice141 ^ state.slice98;
		state.slice57 = state.slice14 & state.slice182;
		state.slice57 = state.slice3 ^ state.slice57;
		state.slice3 = state.slice14 & state.slice3;
		state.slice3 = state.slice104 ^ state.slice3;
		state.slice130 = state.slice14 & ~state.slice27;
		state.slice130 = state.slice141 ^ state.slice130;
		state.slice147 = state.slice14 & ~state.slice187;
		state.slice147 = state.slice22 ^ state.slice147;
		state.slice96 = state.slice14 & ~state.slice187;
		state.slice96 = state.slice182 ^ state.slice96;
		state.slice156 = state.slice14 & state.slice27;
		state.slice156 = state.slice27 ^ state.slice156;
		state.slice137 = state.slice14 & ~state.slice78;
		state.slice137 = state.slice104 ^ state.slice137;
		state.slice104 = state.slice14 & state.slice187;
		state.slice104 = state.slice182 ^ state.slice104;
		state.slice182 = state.slice176 & ~state.slice11;
		state.slice182 = state.slice163 ^ state.slice182;
		state.slice56 = state.slice182 ^ state.slice56;
		state.slice56 = state.slice56 & ~state.slice41;
		state.slice56 = state.slice112 & ~state.slice56;
		state.slice182 = state.slice161 | state.slice176;
		state.slice182 = state.slice99 ^ state.slice182;
		state.slice182 = state.slice182 & ~state.slice41;
		state.slice182 = state.slice178 ^ state.slice182;
		state.slice182 = state.slice112 & state.slice182;
		state.slice182 = state.slice111 ^ state.slice182;
		// slice105 and, a few gates later, slice36 absorb their terms. slice36 is updated only
		// after its mask uses earlier in the slice44 block.
		state.slice105 = state.slice182 ^ state.slice105;
		state.slice52 = state.slice176 ^ state.slice52;
		state.slice52 = state.slice161 | state.slice52;
		state.slice52 = state.slice166 ^ state.slice52;
		state.slice158 = state.slice52 ^ state.slice158;
		state.slice56 = state.slice158 ^ state.slice56;
		state.slice36 = state.slice56 ^ state.slice36;
		state.slice172 = state.slice172 & ~state.slice117;
		state.slice93 = state.slice117 & state.slice93;
		state.slice93 = state.slice129 & state.slice93;
		state.slice119 = state.slice117 & ~state.slice119;
		state.slice119 = state.slice177 ^ state.slice119;
		state.slice119 = state.slice129 & state.slice119;
		state.slice119 = state.slice6 ^ state.slice119;
		state.slice119 = state.slice161 | state.slice119;
		state.slice173 = state.slice117 & state.slice173;
		state.slice173 = state.slice97 ^ state.slice173;
		state.slice173 = state.slice129 & state.slice173;
		state.slice173 = state.slice172 ^ state.slice173;
		state.slice173 = state.slice161 | state.slice173;
		state.slice173 = state.slice72 ^ state.slice173;
		// slice38 gets its second update only after its last read as a pivot.
		state.slice38 = state.slice173 ^ state.slice38;
		state.slice173 = state.slice161 | state.slice117;
		state.slice173 = state.slice127 ^ state.slice173;
		state.slice173 = state.slice41 | state.slice173;
		state.slice174 = state.slice117 & ~state.slice174;
		state.slice174 = state.slice60 ^ state.slice174;
		state.slice60 = state.slice11 | state.slice117;
		state.slice60 = state.slice161 | state.slice60;
		state.slice60 = state.slice94 ^ state.slice60;
		state.slice173 = state.slice60 ^ state.slice173;
		state.slice173 = state.slice112 & ~state.slice173;
		state.slice173 = state.slice185 ^ state.slice173;
		// slice76 is updated, and its pairwise functions with slice32 and slice159 are prepared
		// for the slice24 block.
		state.slice76 = state.slice173 ^ state.slice76;
		state.slice173 = state.slice32 | state.slice76;
		state.slice185 = state.slice159 | state.slice173;
		state.slice173 = state.slice159 | state.slice173;
		// With slice173 already holding slice159 | slice32 | slice76, XOR with slice76 leaves
		// (slice159 | slice32) & ~slice76.
		state.slice173 = state.slice76 ^ state.slice173;
		state.slice60 = state.slice76 ^ state.slice32;
		state.slice94 = state.slice159 | state.slice60;
		state.slice127 = state.slice60 & ~state.slice159;
		state.slice72 = state.slice60 ^ state.slice159;
		state.slice172 = state.slice32 & ~state.slice76;
		state.slice97 = state.slice32 & ~state.slice172;
		state.slice97 = state.slice159 | state.slice97;
		state.slice97 = state.slice172 ^ state.slice97;
		state.slice183 = state.slice172 ^ state.slice183;
		state.slice127 = state.slice172 ^ state.slice127;
		state.slice6 = state.slice76 & state.slice32;
		state.slice6 = state.slice6 ^ state.slice159;
		state.slice177 = state.slice76 & ~state.slice32;
		state.slice56 = state.slice32 | state.slice177;
		state.slice94 = state.slice56 ^ state.slice94;
		state.slice56 = state.slice56 & ~state.slice159;
		state.slice56 = state.slice76 ^ state.slice56;
		state.slice158 = state.slice159 | state.slice177;
		state.slice158 = state.slice60 ^ state.slice158;
		state.slice60 = state.slice177 & ~state.slice159;
		state.slice58 = state.slice177 ^ state.slice58;
		state.slice171 = state.slice117 & ~state.slice171;
		state.slice171 = state.slice154 ^ state.slice171;
		state.slice171 = state.slice129 & ~state.slice171;
		state.slice171 = state.slice174 ^ state.slice171;
		state.slice119 = state.slice171 ^ state.slice119;
		// slice24 gets its update here. Its entry value was read only by the slice145 chain at the
		// top, and every read from here on, including the slice40 block, sees the new value.
		state.slice24 = state.slice119 ^ state.slice24;
		state.slice173 = state.slice173 & ~state.slice24;
		state.slice173 = state.slice72 ^ state.slice173;
		state.slice119 = state.slice131 & state.slice24;
		state.slice119 = state.slice83 ^ state.slice119;
		state.slice119 = state.slice86 & ~state.slice119;
		state.slice56 = state.slice24 | state.slice56;
		state.slice81 = state.slice24 & ~state.slice81;
		state.slice81 = state.slice94 ^ state.slice81;
		state.slice131 = state.slice131 & state.slice24;
		state.slice131 = state.slice185 ^ state.slice131;
		state.slice119 = state.slice131 ^ state.slice119;
		state.slice131 = state.slice172 & ~state.slice24;
		// slice172 ^ (slice172 & ~slice24) equals slice172 & slice24.
		state.slice131 = state.slice172 ^ state.slice131;
		state.slice131 = state.slice86 & ~state.slice131;
		state.slice131 = state.slice81 ^ state.slice131;
		state.slice158 = state.slice24 & ~state.slice158;
		state.slice158 = state.slice72 ^ state.slice158;
		state.slice83 = state.slice24 & ~state.slice83;
		state.slice83 = state.slice127 ^ state.slice83;
		state.slice83 = state.slice86 & ~state.slice83;
		state.slice83 = state.slice56 ^ state.slice83;
		state.slice172 = state.slice24 & ~state.slice172;
		state.slice172 = state.slice76 ^ state.slice172;
		state.slice172 = state.slice86 & ~state.slice172;
		state.slice172 = state.slice173 ^ state.slice172;
		state.slice97 = state.slice97 ^ state.slice24;
		state.slice173 = state.slice24 & ~state.slice6;
		state.slice173 = state.slice76 ^ state.slice173;
		state.slice173 = state.slice173 & state.slice86;
		state.slice173 = state.slice97 ^ state.slice173;
		state.slice6 = state.slice24 | state.slice6;
		state.slice6 = state.slice72 ^ state.slice6;
		state.slice6 = state.slice86 & ~state.slice6;
		state.slice72 = state.slice32 | state.slice24;
		state.slice58 = state.slice58 & state.slice24;
		state.slice58 = state.slice183 ^ state.slice58;
		state.slice58 = state.slice86 & ~state.slice58;
		state.slice58 = state.slice158 ^ state.slice58;
		state.slice158 = state.slice24 & ~state.slice32;
		state.slice60 = state.slice60 & state.slice24;
		state.slice60 = state.slice32 ^ state.slice60;
		state.slice6 = state.slice60 ^ state.slice6;
		state.slice60 = state.slice24 & ~state.slice32;
		state.slice175 = state.slice117 & state.slice175;
		state.slice175 = state.slice136 ^ state.slice175;
		state.slice93 = state.slice175 ^ state.slice93;
		state.slice93 = state.slice93 & ~state.slice161;
		state.slice64 = state.slice117 & ~state.slice64;
		state.slice64 = state.slice167 ^ state.slice64;
		state.slice168 = state.slice64 ^ state.slice168;
		state.slice93 = state.slice168 ^ state.slice93;
		// slice93 is finished by XOR with slice44. slice122 is then rebuilt from slice44 and
		// slice102.
		state.slice93 = state.slice93 ^ state.slice44;
		state.slice122 = state.slice44 & ~state.slice122;
		state.slice122 = state.slice102 ^ state.slice122;
		state.slice114 = state.slice122 ^ state.slice114;
		state.slice71 = state.slice114 ^ state.slice71;
		state.slice95 = state.slice71 ^ state.slice95;
		// slice115 is updated and combined with the slice9 and slice134 terms, masked by slice63,
		// slice89 and slice112. The results feed slice30, slice40 and slice12.
		state.slice115 = state.slice95 ^ state.slice115;
		state.slice95 = state.slice9 & ~state.slice115;
		state.slice71 = state.slice134 & state.slice95;
		state.slice114 = state.slice115 & state.slice9;
		state.slice102 = state.slice134 & state.slice114;
		state.slice102 = state.slice95 ^ state.slice102;
		state.slice102 = state.slice63 | state.slice102;
		state.slice95 = state.slice9 | state.slice115;
		state.slice95 = state.slice134 & ~state.slice95;
		state.slice95 = state.slice95 & state.slice63;
		state.slice95 = state.slice100 ^ state.slice95;
		state.slice100 = state.slice115 & ~state.slice9;
		state.slice44 = state.slice134 & state.slice100;
		// slice100 ^ (slice134 & slice100) equals slice100 & ~slice134.
		state.slice44 = state.slice100 ^ state.slice44;
		state.slice44 = state.slice44 & state.slice63;
		state.slice71 = state.slice100 ^ state.slice71;
		state.slice168 = state.slice63 | state.slice71;
		state.slice71 = state.slice71 & state.slice63;
		state.slice100 = state.slice9 | state.slice100;
		state.slice64 = state.slice134 & state.slice100;
		state.slice64 = state.slice114 ^ state.slice64;
		state.slice71 = state.slice64 ^ state.slice71;
		state.slice100 = state.slice100 ^ state.slice134;
		state.slice100 = state.slice63 & state.slice100;
		state.slice100 = state.slice142 ^ state.slice100;
		state.slice100 = state.slice89 & ~state.slice100;
		state.slice142 = state.slice115 & ~state.slice63;
		state.slice142 = state.slice148 ^ state.slice142;
		state.slice142 = state.slice89 & ~state.slice142;
		state.slice142 = state.slice71 ^ state.slice142;
		state.slice142 = state.slice142 & ~state.slice112;
		state.slice71 = state.slice115 ^ state.slice9;
		state.slice144 = state.slice71 ^ state.slice144;
		state.slice144 = state.slice89 & state.slice144;
		state.slice144 = state.slice95 ^ state.slice144;
		state.slice95 = state.slice134 & ~state.slice71;
		state.slice95 = state.slice9 ^ state.slice95;
		state.slice148 = state.slice63 | state.slice95;
		// slice95 receives slice63 | slice95, the same value slice148 just received. slice95 is
		// then folded with slice64 and masked, while slice148 waits for slice138.
		state.slice95 = state.slice63 | state.slice95;
		state.slice64 = state.slice134 & ~state.slice71;
		state.slice64 = state.slice115 ^ state.slice64;
		state.slice95 = state.slice64 ^ state.slice95;
		state.slice95 = state.slice89 & ~state.slice95;
		state.slice95 = state.slice168 ^ state.slice95;
		state.slice95 = state.slice95 & ~state.slice112;
		state.slice168 = state.slice134 & ~state.slice71;
		state.slice168 = state.slice63 | state.slice168;
		state.slice114 = state.slice134 & ~state.slice115;
		state.slice114 = state.slice71 ^ state.slice114;
		state.slice114 = state.slice114 ^ state.slice63;
		state.slice138 = state.slice115 ^ state.slice138;
		state.slice102 = state.slice138 ^ state.slice102;
		state.slice19 = state.slice102 ^ state.slice19;
		state.slice95 = state.slice19 ^ state.slice95;
		// slice30 is updated, and the next gate masks slice17 with the new value.
		state.slice30 = state.slice95 ^ state.slice30;
		state.slice17 = state.slice17 & ~state.slice30;
		state.slice95 = state.slice89 & state.slice138;
		state.slice95 = state.slice114 ^ state.slice95;
		state.slice142 = state.slice95 ^ state.slice142;
		// slice40 is updated, and its functions with slice24 and slice32 are prepared in freed
		// fields.
		state.slice40 = state.slice142 ^ state.slice40;
		state.slice142 = state.slice40 ^ state.slice24;
		state.slice95 = state.slice32 | state.slice40;
		state.slice95 = state.slice142 ^ state.slice95;
		state.slice114 = state.slice40 & ~state.slice24;
		state.slice19 = state.slice114 & ~state.slice32;
		state.slice102 = state.slice114 & ~state.slice32;
		state.slice167 = state.slice24 | state.slice114;
		state.slice175 = state.slice167 & ~state.slice32;
		state.slice136 = state.slice167 & ~state.slice32;
		state.slice136 = state.slice24 ^ state.slice136;
		state.slice60 = state.slice114 ^ state.slice60;
		state.slice183 = state.slice114 & ~state.slice32;
		state.slice183 = state.slice24 ^ state.slice183;
		state.slice97 = state.slice40 | state.slice24;
		state.slice72 = state.slice97 ^ state.slice72;
		state.slice97 = state.slice40 & ~state.slice32;
		state.slice56 = state.slice24 & ~state.slice40;
		state.slice102 = state.slice56 ^ state.slice102;
		// Since slice56 holds slice24 & ~slice40, slice24 & ~slice56 reduces to slice24 & slice40.
		state.slice127 = state.slice24 & ~state.slice56;
		state.slice175 = state.slice127 ^ state.slice175;
		state.slice81 = state.slice32 | state.slice127;
		state.slice81 = state.slice56 ^ state.slice81;
		state.slice185 = state.slice56 & ~state.slice32;
		state.slice185 = state.slice167 ^ state.slice185;
		state.slice167 = state.slice56 ^ state.slice32;
		state.slice94 = state.slice40 & ~state.slice32;
		// slice40 ^ (slice40 & ~slice32) equals slice40 & slice32.
		state.slice94 = state.slice40 ^ state.slice94;
		state.slice171 = state.slice40 & state.slice24;
		state.slice171 = state.slice171 & ~state.slice32;
		state.slice171 = state.slice127 ^ state.slice171;
		state.slice148 = state.slice138 ^ state.slice148;
		state.slice148 = state.slice89 & state.slice148;
		state.slice168 = state.slice138 ^ state.slice168;
		state.slice148 = state.slice168 ^ state.slice148;
		state.slice148 = state.slice148 | state.slice112;
		state.slice148 = state.slice144 ^ state.slice148;
		state.slice12 = state.slice148 ^ state.slice12;
		state.slice148 = state.slice134 & state.slice115;
		state.slice148 = state.slice71 ^ state.slice148;
		state.slice71 = state.slice63 & state.slice148;
		state.slice71 = state.slice138 ^ state.slice71;
		state.slice100 = state.slice71 ^ state.slice100;
		state.slice148 = state.slice63 & ~state.slice148;
		state.slice148 = state.slice64 ^ state.slice148;
		state.slice148 = state.slice89 & state.slice148;
		state.slice148 = state.slice44 ^ state.slice148;
		state.slice148 = state.slice112 | state.slice148;
		state.slice148 = state.slice100 ^ state.slice148;
		// slice26 is updated and combined with the slice4 and slice50 precomputations and the
		// second value of slice42, masked by the updated slice124.
		state.slice26 = state.slice148 ^ state.slice26;
		state.slice148 = state.slice26 & state.slice4;
		// slice4 ^ (slice26 & slice4) equals slice4 & ~slice26.
		state.slice148 = state.slice4 ^ state.slice148;
		state.slice148 = state.slice42 & ~state.slice148;
		state.slice100 = state.slice26 & state.slice180;
		state.slice100 = state.slice4 ^ state.slice100;
		state.slice44 = state.slice42 & ~state.slice100;
		state.slice100 = state.slice42 & ~state.slice100;
		state.slice64 = state.slice4 ^ state.slice26;
		state.slice64 = state.slice42 & ~state.slice64;
		state.slice71 = state.slice26 & state.slice139;
		// slice139 ^ (slice26 & slice139) equals slice139 & ~slice26.
		state.slice71 = state.slice139 ^ state.slice71;
		state.slice138 = state.slice42 & ~state.slice26;
		state.slice144 = state.slice26 & state.slice4;
		state.slice144 = state.slice186 ^ state.slice144;
		state.slice144 = state.slice42 & ~state.slice144;
		state.slice168 = state.slice26 & ~state.slice180;
		state.slice168 = state.slice181 ^ state.slice168;
		state.slice138 = state.slice168 ^ state.slice138;
		state.slice148 = state.slice168 ^ state.slice148;
		state.slice148 = state.slice148 & ~state.slice124;
		state.slice168 = state.slice26 & ~state.slice4;
		state.slice168 = state.slice181 ^ state.slice168;
		state.slice168 = state.slice42 & state.slice168;
		state.slice127 = state.slice26 & state.slice181;
		// slice181 ^ (slice26 & slice181) equals slice181 & ~slice26.
		state.slice127 = state.slice181 ^ state.slice127;
		state.slice174 = state.slice26 & ~state.slice181;
		state.slice174 = state.slice50 ^ state.slice174;
		state.slice64 = state.slice174 ^ state.slice64;
		state.slice64 = state.slice64 & ~state.slice124;
		state.slice68 = state.slice26 & ~state.slice68;
		state.slice68 = state.slice68 & ~state.slice42;
		state.slice68 = state.slice124 | state.slice68;
		state.slice68 = state.slice138 ^ state.slice68;
		state.slice138 = state.slice26 & state.slice50;
		state.slice138 = state.slice186 ^ state.slice138;
		state.slice138 = state.slice42 & ~state.slice138;
		state.slice174 = state.slice26 & state.slice4;
		state.slice174 = state.slice42 & ~state.slice174;
		state.slice174 = state.slice71 ^ state.slice174;
		state.slice174 = state.slice174 & ~state.slice124;
		state.slice177 = state.slice26 & ~state.slice181;
		state.slice177 = state.slice4 ^ state.slice177;
		state.slice1 = state.slice177 ^ state.slice1;
		// This is the last write of the call. slice1, built from slice42 & ~slice180 and slice177,
		// is folded into slice74, which holds the slice124-masked term from the slice117 block.
		state.slice74 = state.slice1 ^ state.slice74;
	}
}
