package com.talvirio.cu.edu.score.paramSet.business;

/**补考审核模块设置
 *
 *
 */
public interface IMakeUpExamAuditBusiness {
}
