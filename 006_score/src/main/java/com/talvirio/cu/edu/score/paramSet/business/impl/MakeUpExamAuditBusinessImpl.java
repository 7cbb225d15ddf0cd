package com.talvirio.cu.edu.score.paramSet.business.impl;

import com.talvirio.cu.edu.score.paramSet.business.IMakeUpExamAuditBusiness;

import org.springframework.stereotype.Service;

/**补考审核模块设置
 *
 *
 */
@Service
public class MakeUpExamAuditBusinessImpl implements IMakeUpExamAuditBusiness {
}
