/*
 * Builds a single in-memory table of dialing-code rows. Each row pairs a flag drawable resource
 * id, a calling code written with a leading plus, a three-digit subCode string, and a place name
 * in five languages. The table is a mutable ArrayList on the companion object. The companion's
 * init block fills it by calling initList, so any read of list already sees every row. Nothing
 * here looks rows up; callers iterate or search list themselves. Codes, names and flag ids all
 * repeat across rows, so none of those fields alone picks out one entry.
 */
package com.gartador.trippass.util

import com.gartador.trippass.R

/**
 * Holds no instance state. Every member sits on the companion object, so the table is shared by
 * the whole process and constructing InternationalPhone adds nothing to it.
 */
class InternationalPhone {
    /**
     * Companion members behave as statics: list and initList are reached as
     * InternationalPhone.list and InternationalPhone.initList(), and the first use of the class
     * builds this object and runs its init block.
     */
    companion object {
        /**
         * Shared, mutable table of every row. Because it is a var holding an ArrayList, any caller
         * can add, remove or reorder rows, or replace the list outright, and all later readers see
         * that change. This declaration must stay above the init block: Kotlin runs property
         * initializers and init blocks in source order, so if init came first, initList would call
         * add before list had been assigned.
         */
        var list: ArrayList<InternationalPhoneModelItem> = ArrayList()

        /**
         * One row of the table. flag is a resource id from R.drawable, and code keeps its leading
         * plus. The five name fields hold one place name in Korean, English, Japanese, Simplified
         * Chinese and Traditional Chinese script. As a data class it gets equals, hashCode, copy
         * and toString over all eight fields, so two rows are equal only when every field matches.
         * All fields are var, so a row edited after being put in a hash set or map hashes
         * differently and may not be found there again. Rows in list are shared references, so an
         * edit is seen by every holder.
         */
        data class InternationalPhoneModelItem(
            var flag: Int, var code: String, var subCode: String,
            var nameKor: String, var nameUsa: String, var nameJpn: String, var nameChn: String,
            var nameTwn: String,
        )

        /**
         * Runs once, when the companion object is built during the first use of
         * InternationalPhone, so the table is complete before any caller can read list. The JVM
         * runs that initialization under its class-initialization lock, so concurrent first users
         * wait for it rather than seeing a partly filled list.
         */
        init {
            // Fills the table through the same public method callers can reach, so the startup
            // rows are exactly those appended below, in the order written.
            initList()
        }

        /**
         * Appends 265 rows, one per add call, without clearing list first. A second call after the
         * init block therefore leaves 530 rows, each entry present twice. A first-match search
         * then still returns the earlier copy, while counts and full listings double. Rows are
         * appended in ascending numeric order of code, from +1 up to +1939, with ties kept in the
         * order written.
         */
        fun initList() {
            // "+1" is the only code in the table that is a proper prefix of other codes, namely
            // the four-digit codes from +1242 to +1939 at the end. A phone number matched against
            // codes by prefix in list order would stop at this row before reaching those, so
            // longer codes have to be tried first. This row's subCode is "007" rather than the
            // "999" most rows carry.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1,"+1","007", "미국","United States","アメリカ合衆国","美国","美國"))
            // Shares "+1" with the row above, so code alone cannot tell these two apart; only flag
            // and the names differ. Like most rows it carries subCode "999". Eleven rows carry a
            // distinct value from "001" to "011" instead, and no two of those eleven repeat.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1_2,"+1","999", "캐나다","Canada","カナダ","加拿大","加拿大"))
            // "+7" is also shared by two rows, with Russia first, so a first-match search by code
            // returns Russia and never this row.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_7,"+7","999", "러시아","Russia","ロシア","俄罗斯","俄羅斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_7_2,"+7","999", "카자흐스탄","Kazakhstan","カザフスタン","哈萨克斯坦","哈薩克斯坦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_20,"+20","999", "이집트","Egypt","エジプト","埃及","埃及"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_27,"+27","999", "남아프리카 공화국","South Africa","南アフリカ","南非","南非"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_30,"+30","999", "그리스","Greece","ギリシャ","希腊","希臘"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_31,"+31","999", "네덜란드","Netherlands","オランダ","荷兰","荷蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_32,"+32","999", "벨기에","Belgium","ベルギー","比利时","比利時"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_33,"+33","999", "프랑스","France","フランス","法国","法國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_34,"+34","999", "스페인","Spain","スペイン","西班牙","西班牙"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_36,"+36","999", "헝가리","Hungary","ハンガリー","匈牙利","匈牙利"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_39,"+39","999", "이탈리아","Italy","イタリア","意大利","意大利"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_40,"+40","999", "루마니아","Romania","ルーマニア","罗马尼亚","羅馬尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_41,"+41","999", "스위스","Switzerland","スイス","瑞士","瑞士"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_43,"+43","999", "오스트리아","Austria","オーストリア","奥地利","奧地利"))
            // Eight consecutive rows share "+44", England through Wales, in alphabetical order of
            // the English name. It is the largest group for any one code. A search by code alone
            // returns England, the first of them.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_44,"+44","999", "잉글랜드","England","イングランド","英格兰","英格蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_44_2,"+44","999", "건지","Guernsey","ガーンジー","根西岛","根西島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_44_3,"+44","999", "맨섬","Isle Of Man","マン島","马恩岛","曼島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_44_4,"+44","999", "저지","Jersey","ジャージー","球衣","澤西島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_44_5,"+44","999", "북아일랜드","Northern Ireland","北アイルランド","北爱尔兰","北愛爾蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_44_6,"+44","999", "스코틀랜드","Scotland","スコットランド","苏格兰","蘇格蘭"))
            // The only "+44" row whose subCode is not "999". Its "008" is the one field besides
            // flag and the names that sets it apart from the other seven rows with this code.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_44_7,"+44","008", "영국","United Kingdom","イギリス","英国","英國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_44_8,"+44","999", "웨일스","Wales","ウェールズ","威尔士","威爾斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_45,"+45","999", "덴마크","Denmark","デンマーク","丹麦","丹麥"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_46,"+46","999", "스웨덴","Sweden","スウェーデン","瑞典","瑞典"))
            // "+47" spans three rows, and Bouvet Island is listed before Norway. Within a shared
            // code the main country is not always first, so a first match by code here yields
            // Bouvet Island.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_47,"+47","999", "부베 섬","Bouvet Island","ブーベ島","布维岛","布維島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_47_2,"+47","999", "노르웨이","Norway","ノルウェー","挪威","挪威"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_47_3,"+47","999", "스발바르 얀마옌","Svalbard And Jan Mayen","スヴァールバル諸島およびヤンマイエン島","斯瓦尔巴群岛和扬马延岛","斯瓦爾巴群島和揚馬延島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_48,"+48","999", "폴란드","Poland","ポーランド","波兰","波蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_49,"+49","999", "독일","Germany","ドイツ","德国","德國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_51,"+51","999", "페루","Peru","ペルー","秘鲁","秘魯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_52,"+52","999", "멕시코","Mexico","メキシコ","墨西哥","墨西哥"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_53,"+53","999", "쿠바","Cuba","キューバ","古巴","古巴"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_54,"+54","999", "아르헨티나","Argentina","アルゼンチン","阿根廷","阿根廷"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_55,"+55","999", "브라질","Brazil","ブラジル","巴西","巴西"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_56,"+56","999", "칠레","Chile","チリ","智利","智利"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_57,"+57","999", "콜롬비아","Colombia","コロンビア","哥伦比亚","哥倫比亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_58,"+58","999", "베네수엘라","Venezuela","ベネズエラ","委内瑞拉","委內瑞拉"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_60,"+60","999", "말레이시아","Malaysia","マレーシア","马来西亚","馬來西亞"))
            // "+61" spans three rows with drawables zz_flag_61, zz_flag_61_2 and zz_flag_61_3.
            // Where several rows of one code each have their own drawable, the suffixes follow row
            // order the same way.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_61,"+61","999", "호주","Australia","オーストラリア","澳大利亚","澳大利亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_61_2,"+61","999", "크리스마스 섬","Christmas Island","クリスマス島","圣诞岛","聖誕島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_61_3,"+61","999", "코코스 제도","Cocos Islands","ココス諸島","科科斯群岛","科科斯群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_62,"+62","999", "인도네시아","Indonesia","インドネシア","印度尼西亚","印度尼西亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_63,"+63","999", "필리핀","Philippines","フィリピン","菲律宾","菲律賓"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_64,"+64","999", "뉴질랜드","New Zealand","ニュージーランド","新西兰","新西蘭"))
            // Pitcairn Islands shares "+64" and uses zz_flag_global instead of a drawable of its
            // own. Ten rows use that same drawable, so flag does not identify a row either.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+64","999", "핏케언 제도","Pitcairn Islands","ピトケアン諸島","皮特凯恩群岛","皮特肯群島"))
            // Rows with a non-"999" subCode are scattered through the list in code order, not
            // grouped or ordered by subCode. For example, Thailand's "010" comes just before
            // Japan's "002".
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_65,"+65","006", "싱가포르","Singapore","シンガポール","新加坡","新加坡"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_66,"+66","010", "태국","Thailand","タイ","泰国","泰國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_81,"+81","002", "일본","Japan","日本","日本","日本"))
            // Carries the smallest subCode, "001". Sorting list with sortedBy on subCode puts the
            // eleven non-"999" rows first, as "001" through "011". All "999" rows follow in their
            // existing order, because Kotlin's sortedBy is stable.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_82,"+82","001", "한국","South Korea","韓国","韩国","南韓"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_84,"+84","011", "베트남","Vietnam","ベトナム","越南","越南"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_86,"+86","005", "중국","China","中国","中国","中國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_90,"+90","999", "튀르키예","Turkey","トルコ","土耳其","土耳其"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_91,"+91","999", "인도","India","インド","印度","印度"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_92,"+92","999", "파키스탄","Pakistan","パキスタン","巴基斯坦","巴基斯坦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_93,"+93","999", "아프가니스탄","Afghanistan","アフガニスタン","阿富汗","阿富汗"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_94,"+94","999", "스리랑카","Sri Lanka","スリランカ","斯里兰卡","斯里蘭卡"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_95,"+95","999", "미얀마","Myanmar","ミャンマー","缅甸","緬甸"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_98,"+98","999", "이란","Iran","イラン","伊朗","伊朗"))
            // Three-digit codes begin here. Compared as plain strings, "+211" sorts before "+27"
            // and "+1242" before "+20", so sorting by code text would break the numeric order the
            // rows are written in. Compare the digits after the plus as numbers instead.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_211,"+211","999", "남수단","South Sudan","南スーダン","南苏丹","南蘇丹"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_212,"+212","999", "모로코","Morocco","モロッコ","摩洛哥","摩洛哥"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_212_2,"+212","999", "서사하라","Western Sahara","西サハラ","西撒哈拉","西撒哈拉"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_213,"+213","999", "알제리","Algeria","アルジェリア","阿尔及利亚","阿爾及利亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_216,"+216","999", "튀니지","Tunisia","チュニジア","突尼斯","突尼西亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_218,"+218","999", "리비아","Libya","リビア","利比亚","利比亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_220,"+220","999", "감비아","Gambia","ガンビア","冈比亚","甘比亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_221,"+221","999", "세네갈","Senegal","セネガル","塞内加尔","塞內加爾"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_222,"+222","999", "모리타니","Mauritania","モーリタニア","毛里塔尼亚","毛里塔尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_223,"+223","999", "말리","Mali","マリ","马里","馬里"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_224,"+224","999", "기니","Guinea","ギニア","几内亚","幾內亞"))
            // Some English names contain an apostrophe or accented letters, as here and in São
            // Tomé And Príncipe, Réunion, Curaçao and Åland Islands. A search typed in plain ASCII
            // will not match these by exact or case-insensitive comparison alone.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_225,"+225","999", "코트디부아르","Côte D'Ivoire","コートジボワール","科特迪瓦","科特迪瓦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_226,"+226","999", "부르키나파소","Burkina Faso","ブルキナファソ","布基纳法索","布吉納法索"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_227,"+227","999", "니제르","Niger","ニジェール","尼日尔","尼日爾"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_228,"+228","999", "토고","Togo","トーゴ","多哥","多哥"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_229,"+229","999", "베냉","Benin","ベナン","贝宁","貝南"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_230,"+230","999", "모리셔스","Mauritius","モーリシャス","毛里求斯","毛里裘斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_231,"+231","999", "라이베리아","Liberia","リベリア","利比里亚","利比里亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_232,"+232","999", "시에라리온","Sierra Leone","シエラレオネ","塞拉利昂","獅子山共和國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_233,"+233","999", "가나","Ghana","ガーナ","加纳","加納"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_234,"+234","999", "나이지리아","Nigeria","ナイジェリア","尼日利亚","奈及利亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_235,"+235","999", "차드","Chad","チャド","乍得","查德"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_236,"+236","999", "중앙아프리카 공화국","Central African Republic","中央アフリカ共和国","中非共和国","中非共和國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_237,"+237","999", "카메룬","Cameroon","カメルーン","喀麦隆","喀麥隆"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_238,"+238","999", "카보베르데","Cape Verde","カーボベルデ","佛得角","維德角"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_239,"+239","999", "상투메 프린시페","São Tomé And Príncipe","サントメ・プリンシペ","圣多美和普林西比","聖多美和普林西比"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_240,"+240","999", "적도 기니","Equatorial Guinea","赤道ギニア","赤道几内亚","赤道幾內亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_241,"+241","999", "가봉","Gabon","ガボン","加蓬","加彭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_242,"+242","999", "콩고 공화국","Republic Of The Congo","コンゴ共和国","刚果共和国","剛果共和國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_243,"+243","999", "콩고 민주 공화국","DR Congo","コンゴ民主共和国","刚果民主共和国","剛果民主共和國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_244,"+244","999", "앙골라","Angola","アンゴラ","安哥拉","安哥拉"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_245,"+245","999", "기니비사우","Guinea-Bissau","ギニアビサウ","几内亚比绍","幾內亞比索"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_246,"+246","999", "영국령 인도양 식민지","British Indian Ocean Territory","英領インド洋地域","英属印度洋领地","英屬印度洋領地"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_246_2,"+246","999", "디에고 가르시아","Diego Garcia","ディエゴガルシア","迪戈加西亚岛","迪戈加西亞"))
            // Ascension Island has its own row under "+247", but the "+290" row further down also
            // contains "Ascension" in its English name. A substring search for that word therefore
            // matches two rows with different codes.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+247","999", "어센션 섬","Ascension Island","アセンション島","阿森松岛","阿森松島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_248,"+248","999", "세이셸","Seychelles","セーシェル","塞舌尔","塞舌爾"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_249,"+249","999", "수단","Sudan","スーダン","苏丹","蘇丹"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_250,"+250","999", "르완다","Rwanda","ルワンダ","卢旺达","盧安達"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_251,"+251","999", "에티오피아","Ethiopia","エチオピア","埃塞俄比亚","衣索比亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_252,"+252","999", "소말리아","Somalia","ソマリア","索马里","索馬利亞"))
            // Somaliland shares "+252" with Somalia and falls back to zz_flag_global. For every
            // code shared with a zz_flag_global row, the row with a dedicated drawable comes
            // before the generic ones.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+252","999", "소말릴랜드","Somaliland","ソマリランド","索马里兰","索馬里蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_253,"+253","999", "지부티","Djibouti","ジブチ","吉布提","吉布地"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_254,"+254","999", "케냐","Kenya","ケニア","肯尼亚","肯尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_255,"+255","999", "탄자니아","Tanzania","タンザニア","坦桑尼亚","坦尚尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_256,"+256","999", "우간다","Uganda","ウガンダ","乌干达","烏干達"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_257,"+257","999", "부룬디","Burundi","ブルンジ","布隆迪","布隆迪"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_258,"+258","999", "모잠비크","Mozambique","モザンビーク","莫桑比克","莫桑比克"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_260,"+260","999", "잠비아","Zambia","ザンビア","赞比亚","贊比亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_261,"+261","999", "마다가스카르","Madagascar","マダガスカル","马达加斯加","馬達加斯加"))
            // "+262" spans four rows. The first three use zz_flag_262, zz_flag_262_2 and
            // zz_flag_262_3, and the last falls back to zz_flag_global.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_262,"+262","999", "프랑스 남부 및 남극 땅","French Southern And Antarctic Lands","フランス領南方・南極地域","法属南部和南极土地","法屬南部和南極領地"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_262_2,"+262","999", "마요트","Mayotte","マヨット","马约特岛","馬約特"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_262_3,"+262","999", "레위니옹","Réunion","レユニオン","团圆","留尼旺"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+262","999", "케르겔렌 제도","Kerguelen Islands","ケルゲレン諸島","克尔格伦群岛","克爾格倫群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_263,"+263","999", "짐바브웨","Zimbabwe","ジンバブエ","津巴布韦","津巴布韋"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_264,"+264","999", "나미비아","Namibia","ナミビア","纳米比亚","納米比亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_265,"+265","999", "말라위","Malawi","マラウイ","马拉维","馬拉維"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_266,"+266","999", "레소토","Lesotho","レソト","莱索托","雷索托"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_267,"+267","999", "보츠와나","Botswana","ボツワナ","博茨瓦纳","博茨瓦納"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_268,"+268","999", "에스와티니","Eswatini","エスワティニ","史瓦帝尼","史瓦帝尼"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_269,"+269","999", "코모로","Comoros","コモロ","科摩罗","科摩羅"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_290,"+290","999", "세인트헬레나 어센션 트리스탄다쿠냐","Saint Helena Ascension And Tristan Da Cunha","セントヘレナ・アセンションおよびトリスタンダクーニャ","圣赫勒拿升天和特里斯坦达库尼亚","聖赫勒拿、阿森松島和特里斯坦-達庫尼亞群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_291,"+291","999", "에리트레아","Eritrea","エリトリア","厄立特里亚","厄立特里亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_297,"+297","999", "아루바","Aruba","アルバ","阿鲁巴岛","阿魯巴"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_298,"+298","999", "페로 제도","Faroe Islands","フェロー諸島","法罗群岛","法羅群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_299,"+299","999", "그린란드","Greenland","グリーンランド","格陵兰","格陵蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_350,"+350","999", "지브롤터","Gibraltar","ジブラルタル","直布罗陀","直布羅陀"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_351,"+351","999", "포르투갈","Portugal","ポルトガル","葡萄牙","葡萄牙"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_352,"+352","999", "룩셈부르크","Luxembourg","ルクセンブルク","卢森堡","盧森堡"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_353,"+353","999", "아일랜드","Ireland","アイルランド","爱尔兰","愛爾蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_354,"+354","999", "아이슬란드","Iceland","アイスランド","冰岛","冰島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_355,"+355","999", "알바니아","Albania","アルバニア","阿尔巴尼亚","阿爾巴尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_356,"+356","999", "몰타","Malta","マルタ","马耳他","馬爾他"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_357,"+357","999", "키프로스","Cyprus","キプロス","塞浦路斯","賽普勒斯"))
            // Åland Islands is listed before Finland under "+358", so a first match by code
            // returns Åland Islands rather than Finland.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_358,"+358","999", "올란드 제도","Åland Islands","オーランド諸島","奥兰群岛","奧蘭群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_358_2,"+358","999", "핀란드","Finland","フィンランド","芬兰","芬蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_359,"+359","999", "불가리아","Bulgaria","ブルガリア","保加利亚","保加利亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_370,"+370","999", "리투아니아","Lithuania","リトアニア","立陶宛","立陶宛"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_371,"+371","999", "라트비아","Latvia","ラトビア","拉脱维亚","拉脫維亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_372,"+372","999", "에스토니아","Estonia","エストニア","爱沙尼亚","愛沙尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_373,"+373","999", "몰도바","Moldova","モルドバ","摩尔多瓦","摩爾多瓦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_374,"+374","999", "아르메니아","Armenia","アルメニア","亚美尼亚","亞美尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_375,"+375","999", "벨라루스","Belarus","ベラルーシ","白俄罗斯","白俄羅斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_376,"+376","999", "안도라","Andorra","アンドラ","安道尔","安道爾"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_377,"+377","999", "모나코","Monaco","モナコ","摩纳哥","摩納哥"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_378,"+378","999", "산마리노","San Marino","サンマリノ","圣马力诺","聖馬力諾"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_379,"+379","999", "바티칸 시국","Vatican City","バチカン市国","梵蒂冈城","梵蒂岡"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_380,"+380","999", "우크라이나","Ukraine","ウクライナ","乌克兰","烏克蘭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_381,"+381","999", "세르비아","Serbia","セルビア","塞尔维亚","塞爾維亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_382,"+382","999", "몬테네그로","Montenegro","モンテネグロ","黑山","黑山"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_383,"+383","999", "코소보","Kosovo","コソボ","科索沃","科索沃"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_385,"+385","999", "크로아티아","Croatia","クロアチア","克罗地亚","克羅埃西亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_386,"+386","999", "슬로베니아","Slovenia","スロベニア","斯洛文尼亚","斯洛維尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_387,"+387","999", "보스니아 헤르체고비나","Bosnia And Herzegovina","ボスニア・ヘルツェゴビナ","波斯尼亚和黑塞哥维那","波士尼亞與赫塞哥維納"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_389,"+389","999", "북마케도니아","North Macedonia","北マケドニア","北马其顿","北馬其頓"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_420,"+420","999", "체코","Czechia","チェコ","捷克","捷克"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_421,"+421","999", "슬로바키아","Slovakia","スロバキア","斯洛伐克","斯洛伐克"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_423,"+423","999", "리히텐슈타인","Liechtenstein","リヒテンシュタイン","列支敦士登","列支敦士登"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_500,"+500","999", "포클랜드 제도","Falkland Islands","フォークランド諸島","福克兰群岛","福克蘭群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_500_2,"+500","999", "사우스조지아","South Georgia","南ジョージア","南乔治亚岛","南喬治亞島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_501,"+501","999", "벨리즈","Belize","ベリーズ","伯利兹","貝里斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_502,"+502","999", "과테말라","Guatemala","グアテマラ","危地马拉","瓜地馬拉"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_503,"+503","999", "엘살바도르","El Salvador","エルサルバドル","萨尔瓦多","薩爾瓦多"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_504,"+504","999", "온두라스","Honduras","ホンジュラス","洪都拉斯","宏都拉斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_505,"+505","999", "니카라과","Nicaragua","ニカラグア","尼加拉瓜","尼加拉瓜"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_506,"+506","999", "코스타리카","Costa Rica","コスタリカ","哥斯达黎加","哥斯大黎加"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_507,"+507","999", "파나마","Panama","パナマ","巴拿马","巴拿馬"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_508,"+508","999", "생피에르 미클롱","Saint Pierre And Miquelon","サンピエール島とミクロン島","圣皮埃尔和密克隆群岛","聖皮埃爾和密克倫群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_509,"+509","999", "아이티","Haiti","ハイチ","海地","海地"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_590,"+590","999", "과들루프","Guadeloupe","グアドループ","瓜德罗普岛","瓜德羅普"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_590_2,"+590","999", "생바르텔레미","Saint Barthélemy","サン・バルテルミー","圣巴泰勒米岛","聖巴瑟米"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_590_3,"+590","999", "생마르탱","Saint Martin","サン・マルタン","圣马丁岛","聖馬丁"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_591,"+591","999", "볼리비아","Bolivia","ボリビア","玻利维亚","玻利維亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_592,"+592","999", "가이아나","Guyana","ガイアナ","圭亚那","蓋亞納"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_593,"+593","999", "에콰도르","Ecuador","エクアドル","厄瓜多尔","厄瓜多"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_594,"+594","999", "프랑스령 기아나","French Guiana","フランス領ギアナ","法属圭亚那","法屬圭亞那"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_595,"+595","999", "파라과이","Paraguay","パラグアイ","巴拉圭","巴拉圭"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_596,"+596","999", "마르티니크","Martinique","マルティニーク","马提尼克岛","馬提尼克"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_597,"+597","999", "수리남","Suriname","スリナム","苏里南","蘇利南"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_598,"+598","999", "우루과이","Uruguay","ウルグアイ","乌拉圭","烏拉圭"))
            // "+599" spans five rows, the most of any code after "+44". Only the first two have
            // dedicated drawables; the other three all use zz_flag_global.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_599,"+599","999", "카리브 네덜란드","Caribbean Netherlands","カリブ海オランダ領","加勒比荷兰","荷屬加勒比"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_599_2,"+599","999", "퀴라소","Curaçao","キュラソー","库拉索岛","庫拉索"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+599","999", "보네르","Bonaire","ボネール島","博奈尔岛","博奈爾島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+599","999", "사바 섬","Saba Island","サバ島","萨巴岛","薩巴島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+599","999", "신트 유스타티우스","Sint Eustatius","シント・ユースタティウス","圣尤斯特欧斯岛","聖尤斯特歐斯島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_670,"+670","999", "동티모르","Timor-Leste","東ティモール","东帝汶","東帝汶"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_672,"+672","999", "남극","Antarctica","南極大陸","南极洲","南極洲"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_672_2,"+672","999", "노퍽 섬","Norfolk Island","ノーフォーク島","诺福克岛","諾福克島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_673,"+673","999", "브루나이","Brunei","ブルネイ","文莱","汶萊"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_674,"+674","999", "나우루","Nauru","ナウル","瑙鲁","諾魯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_675,"+675","999", "파푸아뉴기니","Papua New Guinea","パプアニューギニア","巴布亚新几内亚","巴布亞新幾內亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_676,"+676","999", "통가","Tonga","トンガ","汤加","東加"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_677,"+677","999", "솔로몬 제도","Solomon Islands","ソロモン諸島","所罗门群岛","所羅門群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_678,"+678","999", "바누아투","Vanuatu","バヌアツ","瓦努阿图","瓦努阿圖"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_679,"+679","999", "피지","Fiji","フィジー","斐济","斐濟"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_680,"+680","999", "팔라우","Palau","パラオ","帕劳","帛琉"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_681,"+681","999", "왈리스 퓌튀나","Wallis And Futuna","ウォリス・フツナ","瓦利斯和富图纳群岛","瓦利斯和富圖納"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_682,"+682","999", "쿡 제도","Cook Islands","クック諸島","库克群岛","庫克群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_683,"+683","999", "니우에","Niue","ニウエ","纽埃","諾伊島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_685,"+685","999", "사모아","Samoa","サモア","萨摩亚","薩摩亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_686,"+686","999", "키리바시","Kiribati","キリバス","基里巴斯","基里巴斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_687,"+687","999", "뉴칼레도니아","New Caledonia","ニューカレドニア","新喀里多尼亚","新喀里多尼亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_688,"+688","999", "투발루","Tuvalu","ツバル","图瓦卢","圖瓦盧"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_689,"+689","999", "프랑스령 폴리네시아","French Polynesia","フランス領ポリネシア","法属波利尼西亚","法屬波利尼西亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+689","999", "북키프로스","Northern Cyprus","北キプロス","北塞浦路斯","北賽普勒斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_690,"+690","999", "토켈라우","Tokelau","トケラウ","托克劳","托基勞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_691,"+691","999", "미크로네시아","Micronesia","ミクロネシア","密克罗尼西亚","密克羅尼西亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_692,"+692","999", "마셜 제도","Marshall Islands","マーシャル諸島","马绍尔群岛","馬紹爾群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_850,"+850","999", "북한","North Korea","北朝鮮","北朝鲜","北韓"))
            // Hong Kong carries subCode "004". It is one of only three non-"999" rows among the
            // three-digit codes, along with Taiwan and Mongolia.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_852,"+852","004", "홍콩","Hong Kong","香港","香港","香港"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_853,"+853","999", "마카오","Macau","マカオ","澳门","澳門"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_855,"+855","999", "캄보디아","Cambodia","カンボジア","柬埔寨","柬埔寨"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_856,"+856","999", "라오스","Laos","ラオス","老挝","寮國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_880,"+880","999", "방글라데시","Bangladesh","バングラデシュ","孟加拉国","孟加拉國"))
            // Taiwan carries subCode "003". Its Japanese and Simplified Chinese names are the same
            // text, so those two fields cannot be used to tell the languages apart here.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_886,"+886","003", "대만","Taiwan","台湾","台湾","台灣"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_960,"+960","999", "몰디브","Maldives","モルディブ","马尔代夫","馬爾地夫"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_961,"+961","999", "레바논","Lebanon","レバノン","黎巴嫩","黎巴嫩"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_962,"+962","999", "요르단","Jordan","ヨルダン","约旦","約旦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_963,"+963","999", "시리아","Syria","シリア","叙利亚","敘利亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_964,"+964","999", "이라크","Iraq","イラク","伊拉克","伊拉克"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_965,"+965","999", "쿠웨이트","Kuwait","クウェート","科威特","科威特"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_966,"+966","999", "사우디아라비아","Saudi Arabia","サウジアラビア","沙特阿拉伯","沙烏地阿拉伯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_967,"+967","999", "예멘","Yemen","イエメン","也门","葉門"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_968,"+968","999", "오만","Oman","オマーン","阿曼","阿曼"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_970,"+970","999", "팔레스타인","Palestine","パレスチナ","巴勒斯坦","巴勒斯坦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_971,"+971","999", "아랍에미리트","United Arab Emirates","アラブ首長国連邦","阿拉伯联合酋长国","阿拉伯聯合大公國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_972,"+972","999", "이스라엘","Israel","イスラエル","以色列","以色列"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_973,"+973","999", "바레인","Bahrain","バーレーン","巴林","巴林"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_974,"+974","999", "카타르","Qatar","カタール","卡塔尔","卡塔爾"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_975,"+975","999", "부탄","Bhutan","ブータン","不丹","不丹"))
            // Mongolia's "009" is the last non-"999" subCode in the list. Every row after it,
            // including all four-digit codes, carries "999".
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_976,"+976","009", "몽골","Mongolia","モンゴル","蒙古","蒙古"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_977,"+977","999", "네팔","Nepal","ネパール","尼泊尔","尼泊爾"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_992,"+992","999", "타지키스탄","Tajikistan","タジキスタン","塔吉克斯坦","塔吉克斯坦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_993,"+993","999", "투르크메니스탄","Turkmenistan","トルクメニスタン","土库曼斯坦","土庫曼斯坦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_994,"+994","999", "아제르바이잔","Azerbaijan","アゼルバイジャン","阿塞拜疆","亞塞拜然"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_995,"+995","999", "조지아","Georgia","ジョージア","乔治亚州","喬治亞"))
            // "+995" spans three rows, and the last two both use zz_flag_global. The only other
            // code with more than one generic-flag row is "+599", which has three.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+995","999", "압하지야","Abkhazia","アブハジア","阿布哈兹","阿布哈茲"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_global,"+995","999", "남오세티야","South Ossetia","南オセチア","南奥塞梯","南奧塞提亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_996,"+996","999", "키르기스스탄","Kyrgyzstan","キルギス","吉尔吉斯斯坦","吉爾吉斯斯坦"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_998,"+998","999", "우즈베키스탄","Uzbekistan","ウズベキスタン","乌兹别克斯坦","烏茲別克斯坦"))
            // Four-digit codes start here, and each begins with "+1". A number starting "+1242"
            // therefore matches both this row and the two "+1" rows at the top by prefix; only the
            // longest matching code gives the intended row. Each four-digit code has its own
            // drawable named after its digits.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1242,"+1242","999", "바하마","Bahamas","バハマ","巴哈马","巴哈馬"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1246,"+1246","999", "바베이도스","Barbados","バルバドス","巴巴多斯","巴巴多斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1264,"+1264","999", "안길라","Anguilla","アンギラ","安圭拉","安圭拉"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1268,"+1268","999", "앤티가 바부다","Antigua And Barbuda","アンティグア・バーブーダ","安提瓜和巴布达","安提瓜和巴布達"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1284,"+1284","999", "영국령 버진아일랜드","British Virgin Islands","イギリス領バージン諸島","英属维尔京群岛","英屬維爾京群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1340,"+1340","999", "미국령 버진아일랜드","United States Virgin Islands","アメリカ領バージン諸島","美属维尔京群岛","美屬維爾京群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1345,"+1345","999", "케이맨 제도","Cayman Islands","ケイマン諸島","开曼群岛","開曼群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1441,"+1441","999", "버뮤다","Bermuda","バミューダ","百慕大","百慕達"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1473,"+1473","999", "그레나다","Grenada","グレナダ","格林纳达","格瑞那達"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1649,"+1649","999", "터크스 케이커스 제도","Turks And Caicos Islands","タークス・カイコス諸島","特克斯和凯科斯群岛","特克斯和凱科斯群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1664,"+1664","999", "몬트세랫","Montserrat","モントセラト","蒙特塞拉特","蒙特塞拉特"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1670,"+1670","999", "북마리아나 제도","Northern Mariana Islands","北マリアナ諸島","北马里亚纳群岛","北馬里亞納群島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1671,"+1671","999", "괌","Guam","グアム","关岛","關島"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1684,"+1684","999", "아메리칸 사모아","American Samoa","アメリカ領サモア","美属萨摩亚","美屬薩摩亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1721,"+1721","999", "신트마르턴","Sint Maarten","シント・マールテン","圣马丁岛","聖馬丁（荷屬）"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1758,"+1758","999", "세인트루시아","Saint Lucia","セントルシア","圣卢西亚","聖露西亞"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1767,"+1767","999", "도미니카","Dominica","ドミニカ","多米尼加","多米尼克"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1784,"+1784","999", "세인트빈센트 그레나딘","Saint Vincent And The Grenadines","セントビンセントおよびグレナディーン諸島","圣文森特和格林纳丁斯","聖文森特和格林納丁斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1787,"+1787","999", "푸에르토리코","Puerto Rico","プエルトリコ","波多黎各","波多黎各"))
            // Dominican Republic appears three times, under "+1809", "+1829" and "+1849", with
            // identical names in all five fields but different codes and drawables. The rows are
            // not equal as data class values. A search by name returns the "+1809" row, and a full
            // listing shows the name three times.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1809,"+1809","999", "도미니카 공화국","Dominican Republic","ドミニカ共和国","多明尼加共和国","多明尼加共和國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1829,"+1829","999", "도미니카 공화국","Dominican Republic","ドミニカ共和国","多明尼加共和国","多明尼加共和國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1849,"+1849","999", "도미니카 공화국","Dominican Republic","ドミニカ共和国","多明尼加共和国","多明尼加共和國"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1868,"+1868","999", "트리니다드 토바고","Trinidad And Tobago","トリニダード・トバゴ","特立尼达和多巴哥","千里達和多巴哥"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1869,"+1869","999", "세인트키츠 네비스","Saint Kitts And Nevis","セントクリストファー・ネイビス","圣基茨和尼维斯","聖基茨和尼維斯"))
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1876,"+1876","999", "자메이카","Jamaica","ジャマイカ","牙买加","牙買加"))
            // Last row appended. Puerto Rico repeats here under "+1939", far from its "+1787" row,
            // so the two rows for one name are not adjacent. Grouping rows by name needs an
            // explicit groupBy rather than relying on list order.
            list.add(InternationalPhoneModelItem(R.drawable.zz_flag_1939,"+1939","999", "푸에르토리코","Puerto Rico","プエルトリコ","波多黎各","波多黎各"))
        }
    }
}
