package com.brivaza.chatai.model

/**
 * type is the numeric category code; NONE (0) means no sensitive content was found.
 */
enum class Sensitive(val type: Int, val category: String) {
    NONE(0, "NONE"), PORN(1, "色情"), POLITICS(2, "政治"), VIOLENT_TERROR(3, "暴恐违禁"), VITUPERATE(4, "谩骂"), FRAUD(5, "广告"), NEGATIVE(6, "不良价值观");
    /*
    色情
    政治
    暴恐违禁，主要涉及暴力恐怖、违禁品交易等场景 (数值3)
    谩骂，言行表达过程中带有侮辱、歧视的成分（包括人身攻击、地域歧视、性别歧视、仇恨心理、种族歧视、辱骂、侮辱用户等） (数值4)
    广告，广告引流的场景 (数值5)
    不良价值观，包含涉及违背主流价值观的内容（包括基本原则、权屈国情、经济观念、民族观念等） (数值6)
     */
}
