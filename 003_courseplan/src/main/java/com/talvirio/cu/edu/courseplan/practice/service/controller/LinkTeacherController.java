/*
 * Exposes REST endpoints under /courseplan/practice/linkteacher for title-guidance teacher links.
 * Three GET handlers pass a LinkTeacherQueryDto to the injected ILinkTeacherBusiness and wrap
 * whatever it returns in a ResultResponse. A PUT handler passes a LinkTeacherDto to insert and
 * returns an empty response. Authority codes differ per handler, as noted on each one.
 */
package com.talvirio.cu.edu.courseplan.practice.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.practice.business.ILinkTeacherBusiness;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherDto;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: LinkTeacherController.java</p>
 * <p>Description: 题目指导 教师关联表 控制器
 */
@RestController
@RequestMapping("/courseplan/practice/linkteacher")
public class LinkTeacherController {

    @Resource
    private ILinkTeacherBusiness business;

    /**
     * 分页查找题目指导信息
     *
     * @param queryDto
     * @return ResultResponse
     */
    @RequestMapping(value = "/getPageList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Practice_Teacher)
    public ResultResponse getPageList(LinkTeacherQueryDto queryDto) {
        // Paged query guarded by the base Teacher authority code.
        return new ResultResponse(business.getPageList(queryDto));
    }

    /**
     * 查找题目指导信息
     *
     * @param queryDto
     * @return ResultResponse
     */
    @RequestMapping(value = "/getList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Practice_Teacher_Add)
    public ResultResponse getList(LinkTeacherQueryDto queryDto) {
        // The unpaged list is guarded by the Teacher_Add code rather than the base query code, so
        // it is open to callers who may add guidance teachers.
        return new ResultResponse(business.getList(queryDto));
    }

    /**
     * 查找题目指导老师信息
     *
     * @param queryDto
     * @return ResultResponse
     */
    @RequestMapping(value = "/getSelectList", method = RequestMethod.GET)
    public ResultResponse getSelectList(LinkTeacherQueryDto queryDto) {
        // Has no AuthorityValidate annotation; it returns the business layer's select-list result
        // unchanged.
        return new ResultResponse(business.getSelectList(queryDto));
    }

    /**
     * 新增，修改题目指导教师
     *
     * @param linkTeacherDto
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.PUT)
    @AuthorityValidate(AuthCode.CoursePlan_Practice_Teacher_Add)
    public ResultResponse add(LinkTeacherDto linkTeacherDto) {
        // A single insert call handles both the add and the change cases described above; the DTO
        // is bound from request parameters because it has no @RequestBody, even though the method
        // is PUT.
        business.insert(linkTeacherDto);
        return new ResultResponse();
    }

}
