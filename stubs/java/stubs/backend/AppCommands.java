/*
 * Stand-in for the app's backend (stubs/): the start-up and content requests of the main envelope.
 *   100000 session      issues the session key later requests carry (open: answered without one)
 *   8      app version  MinVerLv / NewVerLv
 *   11     banners      adAreaType 3 banners, 5 benefits, those showing today
 *   900    notices      newest first, at most listCount;  901 one notice by noticeIDX
 *   1000001 pop-ups     showing today, for the header's country and apkType
 *   9      terms list   by use_type (all without one);    10 one terms page by termsType
 *   35000  nation codes code_type National_ (sign-up list) or Embassy_ (embassy phone list)
 * Replies carry the keys the app's parsers read (MyApi parsingX and the screens after them).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Answers the start-up and content commands by reading c.state and turning the matching entries
 * into Reply rows; register() ties each queryCMD to its handler, and in this file only session is
 * registered as an open command. Dates are yyyy-MM-dd strings compared as text, and an empty bound
 * means open. Pop-ups, and banners asked for without a range, must include today, while a banner
 * range that is asked for only has to overlap. A notice or terms page that is not found fails with
 * code 3, and relative links become addresses on this server.
 */
final class AppCommands {

    private static final String NOT_FOUND = "3";

    private AppCommands() {
    }

    static void register(BackendServer s) {
        s.openCommand("100000", AppCommands::session);
        s.command("8", AppCommands::version);
        s.command("11", AppCommands::banners);
        s.command("900", AppCommands::notices);
        s.command("901", AppCommands::notice);
        s.command("1000001", AppCommands::popups);
        s.command("9", AppCommands::termsList);
        s.command("10", AppCommands::terms);
        s.command("35000", AppCommands::nations);
    }

    static Reply session(Call c) {
        State.Session session = new State.Session();
        do {
            session.key = BackendServer.randomHex();
        } while (c.state.sessions.containsKey(session.key));
        session.uuid = c.head("UUID");
        session.created = Call.now();
        c.state.sessions.put(session.key, session);
        return Reply.ok(Reply.row("sessionKey", session.key));
    }

    static Reply version(Call c) {
        return Reply.ok(Reply.row("MinVerLv", c.state.version.MinVerLv, "NewVerLv", c.state.version.NewVerLv));
    }

    static Reply banners(Call c) {
        String area = c.need("adAreaType");
        String from = c.str("startDate");
        String to = c.str("EndDate");
        Reply r = Reply.ok();
        for (State.Banner b : c.state.banners) {
            if (!b.adAreaType.equals(area)) continue;
            if (from.isEmpty() && to.isEmpty() ? !showing(b.startDate, b.endDate) : !overlaps(b, from, to)) continue;
            r.row(Reply.row("itemSupplyType", b.itemSupplyType, "imageFileName", b.imageFileName,
                    "imageURL", c.url("image/Banner/" + b.imageFileName), "vodURL", b.vodURL, "linkURL", b.linkURL));
        }
        return r;
    }

    static Reply notices(Call c) {
        int count = Integer.MAX_VALUE;
        if (!c.str("listCount").isEmpty()) {
            try {
                count = Integer.parseInt(c.str("listCount").trim());
            } catch (NumberFormatException e) {
                throw new Call.Fail(Call.BAD_REQUEST, "The list count is not a number.");
            }
        }
        List<State.Notice> list = new ArrayList<>(c.state.notices);
        list.sort(Comparator.comparing((State.Notice n) -> n.rgDate).reversed());
        Reply r = Reply.ok();
        for (State.Notice n : list.subList(0, Math.max(0, Math.min(count, list.size())))) {
            r.row(Reply.row("noticeTitle", n.noticeTitle, "rgDate", n.rgDate, "noticeICON", n.noticeICON,
                    "noticeIDX", n.noticeIDX));
        }
        return r;
    }

    static Reply notice(Call c) {
        String idx = c.need("noticeIDX");
        for (State.Notice n : c.state.notices) {
            if (n.noticeIDX.equals(idx)) {
                return Reply.ok(Reply.row("noticeTitle", n.noticeTitle, "textNotice", n.textNotice,
                        "imageNotice", link(c, n.imageNotice), "urlNotice", link(c, n.urlNotice),
                        "noticeTypeName", n.noticeTypeName, "noticeICON", n.noticeICON));
            }
        }
        throw new Call.Fail(NOT_FOUND, "The notice was not found.");
    }

    static Reply popups(Call c) {
        String country = c.head("countryCode");
        String apkType = c.head("apkType");
        Reply r = Reply.ok();
        for (State.Popup p : c.state.popups) {
            if (!showing(p.startDate, p.endDate)) continue;
            if (!p.natID.isEmpty() && !p.natID.equalsIgnoreCase(country)) continue;
            if (!p.apkType.isEmpty() && !p.apkType.equals(apkType)) continue;
            r.row(Reply.row("IDX", p.IDX, "rgDate", p.rgDate, "natID", p.natID, "apkType", p.apkType,
                    "textMsg", p.textMsg, "imgURL", link(c, p.imgURL), "webURL", link(c, p.webURL)));
        }
        return r;
    }

    static Reply termsList(Call c) {
        String use = c.str("use_type");
        Reply r = Reply.ok();
        for (State.Term t : c.state.terms) {
            if (use.isEmpty() || t.use_type.equals(use)) {
                r.row(Reply.row("terms_type", t.terms_type, "title", t.title, "use_type", t.use_type,
                        "url", c.url(t.page)));
            }
        }
        return r;
    }

    static Reply terms(Call c) {
        String type = c.need("termsType");
        for (State.Term t : c.state.terms) {
            if (t.terms_type.equals(type)) return Reply.ok(Reply.row("url", c.url(t.page)));
        }
        throw new Call.Fail(NOT_FOUND, "The terms were not found.");
    }

    static Reply nations(Call c) {
        String type = c.need("code_type");
        boolean national = type.equals("National_");
        if (!national && !type.equals("Embassy_")) throw new Call.Fail(Call.BAD_REQUEST, "Unknown code type: " + type);
        Reply r = Reply.ok();
        for (State.Nation n : c.state.nations) {
            r.row(national ? Reply.row("hiKoreaID", n.hiKoreaID, "NatName", n.NatName)
                    : Reply.row("countryCode", n.countryCode, "NameK", n.NameK, "NameE", n.NameE, "TelNo", n.TelNo));
        }
        return r;
    }

    /** Whether today lies between start and end (yyyy-MM-dd, "" = open). */
    static boolean showing(String start, String end) {
        String today = Call.today();
        return (start.isEmpty() || start.compareTo(today) <= 0) && (end.isEmpty() || end.compareTo(today) >= 0);
    }

    private static boolean overlaps(State.Banner b, String from, String to) {
        return (to.isEmpty() || b.startDate.isEmpty() || b.startDate.compareTo(to) <= 0)
                && (from.isEmpty() || b.endDate.isEmpty() || b.endDate.compareTo(from) >= 0);
    }

    /** A link as the app opens it: "" stays, a full address stays, a path becomes one on this server. */
    static String link(Call c, String target) {
        return target.isEmpty() || target.contains("://") ? target : c.url(target);
    }
}
