package kr.co.gartador.onePass.nfc.model;

/** Holder for the chip's additional personal details (DG11); the readers here read none into it. */
public class AdditionalPersonDetails {
}
