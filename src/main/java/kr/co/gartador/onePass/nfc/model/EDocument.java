/*
 * Mutable holder with public fields and setters; only personDetails also has a getter, and nothing
 * is validated or copied.
 */
package kr.co.gartador.onePass.nfc.model;

/** One document read from a chip: its kind and the holder's details. */
public class EDocument {
    /**
     * The fields stay null until their setters run.
     */
    public DocType docType;
    public PersonDetails personDetails;
    public AdditionalPersonDetails additionalPersonDetails;

    public void setDocType(DocType docType) {
        this.docType = docType;
    }

    public PersonDetails getPersonDetails() {
        return personDetails;
    }

    public void setPersonDetails(PersonDetails personDetails) {
        this.personDetails = personDetails;
    }

    public void setAdditionalPersonDetails(AdditionalPersonDetails additionalPersonDetails) {
        this.additionalPersonDetails = additionalPersonDetails;
    }
}
