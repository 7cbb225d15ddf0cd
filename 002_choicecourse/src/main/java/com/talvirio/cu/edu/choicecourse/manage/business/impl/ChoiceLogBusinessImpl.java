/*
 * Writes one course-selection log record per call and fills in the fields the caller does not
 * supply. add copies the DTO's properties, then sets a fresh UUID, the current time and the
 * creating user's id from the current user session before inserting.
 */
package com.talvirio.cu.edu.choicecourse.manage.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.business.IChoiceLogBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dao.IChoiceLogDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceLogDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceLog;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description : 选课日志业务实现类
 */
@Service
public class ChoiceLogBusinessImpl implements IChoiceLogBusiness {

    @Resource
    private IChoiceLogDao choiceLogDao;

    @Override
    @Transactional
    public ResultResponse add(ChoiceLogDto logDto) {
        ResultResponse result = new ResultResponse();
        // The session and its user info are used without checks, so add needs a logged-in user in
        // the current context.
        UserSession userSession = UserSessionContext.getUserSession();
        ChoiceLog choiceLog = new ChoiceLog();
        BeanUtils.copyProperties(logDto, choiceLog);
        choiceLog.setChoiceLogId(IdGenerator.uuid());
        choiceLog.setCreateTime(new Date());
        choiceLog.setCreateUserId(userSession.getUserInfo().getUserId());
        choiceLogDao.add(choiceLog);
        // The response is returned as constructed; none of its fields are set here.
        return result;
    }
}
