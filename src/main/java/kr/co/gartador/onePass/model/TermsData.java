/*
 * Describes one terms entry with its type, title, use type and address, plus isck, which starts
 * false on every new instance.
 */
package kr.co.gartador.onePass.model;

public class TermsData {
    public String terms_type;
    public String title;
    public String use_type;
    public String url;
    public boolean isck;

    public TermsData(String terms_type, String title, String use_type, String url){
        this.terms_type = terms_type;
        this.title = title;
        this.use_type = use_type;
        this.url = url;
        isck = false;
    }
}
