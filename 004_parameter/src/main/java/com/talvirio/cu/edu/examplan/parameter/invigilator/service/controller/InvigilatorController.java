/*
 * Maps the /examplan/parameter/Invigilator path, with a capital I, to a REST controller that has
 * no handler methods.
 */
package com.talvirio.cu.edu.examplan.parameter.invigilator.service.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/examplan/parameter/Invigilator")
public class InvigilatorController {
}
