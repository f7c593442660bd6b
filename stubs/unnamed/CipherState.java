package unnamed;

/**
 * Ad SDK stand-in: the words of the bit-sliced cipher that its rounds share. Each field is one
 * word; CipherPipeline loads the block into the fields in name order and reads it back from them.
 */
final class CipherState {
  long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE, aG, aH, aI, aJ, aK, aL, aN;
  long aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar;
  long as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV;
  long bW, bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c;
  long cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, slice0, slice1, slice10, slice100;
  long slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice109, slice11;
  long slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119;
  long slice12, slice120, slice121, slice122, slice124, slice125, slice126, slice127, slice128, slice129;
  long slice13, slice130, slice131, slice132, slice133, slice134, slice136, slice137, slice138, slice139;
  long slice14, slice140, slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148;
  long slice149, slice15, slice150, slice151, slice152, slice153, slice154, slice155, slice156, slice157;
  long slice158, slice159, slice16, slice160, slice161, slice162, slice163, slice164, slice165, slice166;
  long slice167, slice168, slice169, slice17, slice170, slice171, slice172, slice173, slice174, slice175;
  long slice176, slice177, slice178, slice179, slice18, slice180, slice181, slice182, slice183, slice184;
  long slice185, slice186, slice187, slice188, slice19, slice2, slice21, slice22, slice23, slice24;
  long slice25, slice26, slice27, slice29, slice3, slice30, slice31, slice32, slice33, slice34, slice35;
  long slice36, slice37, slice38, slice39, slice4, slice40, slice41, slice42, slice43, slice44, slice45;
  long slice46, slice47, slice48, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57;
  long slice58, slice59, slice6, slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67;
  long slice68, slice69, slice7, slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77;
  long slice78, slice79, slice8, slice80, slice81, slice82, slice83, slice85, slice86, slice87, slice88;
  long slice89, slice9, slice90, slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98;
  long slice99, t, u, v, w, x, y, z;
}
